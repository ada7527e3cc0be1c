// Stand-in for the work library's TaskExecutor interface (renamed as executors.TaskExecutorConfig).
package executors;

public interface TaskExecutorConfig {
}
