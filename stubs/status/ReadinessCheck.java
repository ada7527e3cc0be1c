// Stand-in for a bundled SDK's readiness check (renamed).
package status;

public interface ReadinessCheck {
    boolean isReady();
}
