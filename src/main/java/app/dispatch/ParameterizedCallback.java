/*
 * Holds two untyped objects and an int so that one class can serve as several callbacks. invoke
 * casts the objects according to type and forwards them with the event argument. run treats them
 * as an activity and a playback service and posts a state update. a() passes them to an ad helper.
 * Callers must put the types the firing method expects into first and second, or the casts throw.
 */
package app.dispatch;

import com.android.music.MusicUtils;
import com.android.music.MediaPlaybackActivity;
import com.applovin.exoplayer2.ac_2;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.yandex.mobile.ads.impl.h4_2;
import com.yandex.mobile.ads.impl.j4_2;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wf1;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import reporting.CrashReporter;

public final class ParameterizedCallback implements TaskExecutor.Task2, com.applovin.exoplayer2.l.p_2.a_2, h4_2.a_2, r80.a_2 {

    public final int type;
    public final Object first;
    public final Object second;

    public ParameterizedCallback(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object arg) {
        switch (type) {
            default:
                kn.Z((x8_2.a_2) this.first, (wf1) this.second, (x8_2) arg);
                break;
            case 1:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) first, (ac_2) second,
                        (com.applovin.exoplayer2.a.b_2) arg);
                break;
        }
    }

    @Override
    public void run() {
        final MediaPlaybackActivity activity = (MediaPlaybackActivity) this.first;
        final PlaybackService service = (PlaybackService) this.second;

        boolean dark = MediaPlaybackActivity.darkMode;

        try {
            MusicUtils.checkService();
            int id = service.binder.getState();
            // The state read from the service is not applied here; it goes, with the activity,
            // into a new StateUpdateTask posted through TaskExecutor.
            TaskExecutor.post(new StateUpdateTask(id, 1, activity));
        } catch (Throwable e) {
            CrashReporter.record(e);
            ErrorReporter.report(e, true);
        }
    }

    @Override
    public void a() {
        j4_2.b((j4_2) first, (VideoAd) second);
    }
}
