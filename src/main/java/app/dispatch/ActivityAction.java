package app.dispatch;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.android.music.MediaPlaybackActivity;
import com.valrezo.tools.ElapsedTimer;
import com.valrezo.tools.TaskExecutor;

import documents.SafDocument;
import music.musicplayer.blue.R;
import premium.PremiumHelper;
import premium.PremiumSource;

/** Jobs by kind on one target. */
public final class ActivityAction implements ElapsedTimer.Condition, Preference.OnPreferenceClickListener, TaskExecutor.UiTask {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 11: the document a folder was created in is there. */
    @Override
    public boolean check() {
        return ((SafDocument) target).exists();
    }

    /** Kind 2: the player screen shows the service's state. */
    @Override
    public void updateUi() {
        ((MediaPlaybackActivity) target).refreshViews();
    }

    /**
     * Settings entries: kind 1 writes to support (the entry's title is the subject), 3 and 4 open the terms and the
     * privacy page, 5 shows the premium offering.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) target;
        switch (kind) {
            case 1:
                fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.support_email)))
                        .putExtra(Intent.EXTRA_SUBJECT, preference.title));
                break;
            case 3:
            case 4:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(kind == 3 ? R.string.terms_url : R.string.privacy_url))));
                break;
            default:
                PremiumHelper.l(PremiumHelper.Companion.getInstance(), PremiumSource.Type.PREFERENCE + "_" + preference.mKey);
                break;
        }
        return true;
    }
}
