// Stand-in for datatransport's Uploader (renamed): the scheduler it reschedules uploads with.
package transportscheduler;

public final class UploadScheduler {
    public final WorkScheduler workScheduler;

    public UploadScheduler(WorkScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }
}
