// Stand-in for the ad SDK's RuntimeBindings (static providers).
package support;

import ads.RuntimeBinding;

public final class RuntimeBindings {
    public static final RuntimeBinding DEFAULT = new RuntimeBinding();
}
