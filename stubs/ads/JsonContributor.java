// Stand-in for the ad SDK's ad-request JSON contributor interface.
package ads;

public interface JsonContributor {
    void contribute(Object target);
}
