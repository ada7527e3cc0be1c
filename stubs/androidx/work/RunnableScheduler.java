// Stand-in for the work library's RunnableScheduler; type only.
package androidx.work;

public interface RunnableScheduler {
}
