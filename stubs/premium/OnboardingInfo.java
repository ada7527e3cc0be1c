// Stand-in for the premium helper library's offer (also seen as se.e_2): the product id.
package premium;

public final class OnboardingInfo {
    public final String id;

    public OnboardingInfo(String id) {
        this.id = id;
    }
}
