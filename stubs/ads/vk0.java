// Stand-in for the ad SDK's obfuscated ad-settings module.
package ads;

public final class vk0 {
    public final xe1 o;

    public vk0(xe1 o) {
        this.o = o;
    }
}
