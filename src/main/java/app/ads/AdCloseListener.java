/*
 * Click handler that closes the ad screen: it finishes the activity, empties its ad container and
 * clears the shared ExitAds showing flag.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import music.musicplayer.blue.R;

public final class AdCloseListener implements View.OnClickListener {
    public final Activity activity;
    public final ExitAds owner;

    public AdCloseListener(Activity activity, ExitAds owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // finish only schedules closing, so the container can still be found and emptied
        // afterwards.
        activity.finish();
        ViewGroup container = activity.findViewById(R.id.ph_ad_close_container);
        container.removeAllViews();
        owner.isAdShowing = false;
    }
}
