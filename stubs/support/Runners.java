// Stand-in for the ad SDK's Runners (static providers).
package support;

import ads.RunnerBinding;

public final class Runners {
    public static final RunnerBinding BACKGROUND = new RunnerBinding();
}
