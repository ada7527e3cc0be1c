// Stand-in for the work library's RunnableScheduler (obfuscated as androidx.appcompat.app.z_2); type only.
package androidx.appcompat.app;

public interface z_2 {
}
