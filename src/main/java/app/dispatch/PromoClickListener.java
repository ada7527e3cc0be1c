package app.dispatch;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

/** The store page of a promoted app: kind 1 the other music player, kind 2 the ringtone maker. */
public final class PromoClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;

    public PromoClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String app = kind == 1 ? "com.valrezo.AnotherMusicPlayer" : "ringtone.maker";
        preference.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
        return true;
    }
}
