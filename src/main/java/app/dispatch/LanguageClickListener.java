package app.dispatch;

import android.app.Activity;
import android.content.DialogInterface;

import com.valrezo.tools.TaskExecutor;

import app.device.AppLanguage;

public final class LanguageClickListener implements DialogInterface.OnClickListener {
    
    public final AppLanguage[] locales;
    
    public final Activity activity;
    
    public LanguageClickListener(Activity activity, AppLanguage[] locales) {
        this.locales = locales;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked index and the locale array go to ActivityTask, which runs on the
        // executor instead of inside the dialog callback.
        TaskExecutor.submit(new ActivityTask(this.locales, which, this.activity));
    }
}
