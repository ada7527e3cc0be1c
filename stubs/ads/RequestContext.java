// Stand-in for the ad SDK's request context, which carries its payload.
package ads;

public final class RequestContext {
    public Object payload;
}
