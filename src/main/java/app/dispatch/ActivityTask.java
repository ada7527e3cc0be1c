/*
 * Runs one of two deferred actions from the same three fields. One applies the chosen app language
 * and then posts an activity update. The other asks the upload scheduler to schedule a destination
 * again with the attempt count raised by one.
 */
package app.dispatch;

import android.app.Activity;

import com.valrezo.tools.TaskExecutor;

import config.LanguageConfig;
import app.device.AppLanguage;
import transportruntime.Destination;
import transportscheduler.UploadScheduler;
import sync.SyncGuard;

/**
 * Two uses share this class: the first constructor backs run and the second backs execute.
 * Calling the method that does not match the constructor fails with ClassCastException.
 */
public final class ActivityTask
    implements TaskExecutor.Task2, SyncGuard.CriticalSection
{

    /**
     * which must be a valid index into languages, or run throws ArrayIndexOutOfBoundsException.
     */
    public ActivityTask(AppLanguage[] languages,int which, Activity activity)
    {
        target = languages;
        index = which;
        argument = activity;
    }

    public ActivityTask(UploadScheduler scheduler, Destination destination, int attempt)
    {
        target = scheduler;
        argument = destination;
        index = attempt;
    }

    @Override
    public final void run()
    {
        AppLanguage[] languages = (AppLanguage[])target;
        Activity activity = (Activity)this.argument;
        AppLanguage language = languages[index];
        // The configuration is changed on this thread first, and only then is the activity update
        // posted with the same language.
        LanguageConfig.apply(language);
        TaskExecutor.post(new ApplyLanguageTask(activity, language));
    }

    @Override
    public final Object execute()
    {
        UploadScheduler scheduler = (UploadScheduler)target;
        Destination destination = (Destination)argument;
        // Schedules the following attempt: a task built with attempt 2 schedules attempt 3. The
        // return value is always null.
        scheduler.workScheduler.schedule(destination, index + 1);
        return null;
    }

    /**
     * Holds the language array or the upload scheduler, depending on the constructor used.
     */
    public final Object target;
    /**
     * Holds the activity or the destination, depending on the constructor used.
     */
    public final Object argument;
    public final int index;
}
