// Stand-in for the ad SDK's AssemblyHandler.
package ads;

public final class AssemblyHandler {
}
