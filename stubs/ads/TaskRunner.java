// Stand-in for the ad SDK's TaskRunner.
package ads;

public final class TaskRunner {
}
