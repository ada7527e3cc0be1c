/*
 * Wraps a task with a mode, so running the wrapper passes both to TaskExecutor.execute, with 0 as
 * the third argument.
 */
package app.device;

import com.valrezo.tools.TaskExecutor;

public final class TaskWithMode implements TaskExecutor.Task2 {
    public final TaskExecutor.Task2 task;
    public final int mode;

    public TaskWithMode(TaskExecutor.Task2 task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void run() {
        TaskExecutor.execute(this.task, this.mode, 0);
    }
}
