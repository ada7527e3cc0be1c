// Stand-in for the ad SDK's holder of a ready result.
package ads;

public final class ResultHolder {
    public Object result;
}
