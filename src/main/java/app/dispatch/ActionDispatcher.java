/*
 * Adapts one object to many callback interfaces, so a single class can be passed as a list
 * supplier, counter, preference listener, row transform, range listener, UI task, background task
 * or deferred-value callback. The constructor stores an untyped target and a kind. Each callback
 * casts target to the type it needs, so an instance only works for the callback it was built for;
 * any other callback that casts target throws ClassCastException. Only updateUi and run read kind
 * to pick a branch, and the other callbacks ignore it.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.SubMenu;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.android.music.MusicUtils;
import com.android.music.QueryBrowserActivity;
import com.android.music.TrackBrowserActivity;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.VisibilityHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import analyticsbridge.AnalyticsListener;
import analyticsbridge.DeferredAnalytics;
import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import core.Core;
import deferred.DeferredValue;
import deferred.ValueProvider;
import keys.SettingKeys;
import listing.CountView;
import listing.ItemList;
import listing.Section;
import measurement.ConnectorHandle;
import measurement.MeasurementConnector;
import music.musicplayer.blue.R;
import picker.PickerDialog;
import picker.PickerUpdate;
import model.PlaylistInfo;
import media.PlaylistStore;
import selection.RangeView;
import sinks.BreadcrumbSink;
import transportcore.EventStoreLog;
import transportstore.EventStore;
import ui.Navigator;

public final class ActionDispatcher implements
        TaskExecutor.Task2, TaskExecutor.UiTask, Preference.OnPreferenceClickListener, EventStore.Transform, DeferredValue.Callback, RangeView.Listener,
        ItemList.Supplier,
        CountView.Source
{
    /**
     * Picks the branch in updateUi (3, 5 or any other value) and in run (0, 1 or any other value).
     */
    public final int kind;
    /**
     * The object the chosen callback acts on, stored untyped and cast by each method to the type
     * it needs.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target=target;
    }

    /**
     * Returns target itself as the list, so callers see later changes made to that same list.
     */
    @Override public final List items(){return (List)target;}

    @Override public final int count(){return Section.sizeOf((Section)target);}

    /**
     * Returning true reports the click as handled; the page opened is whatever the app settings
     * hold under SettingKeys.PAGE when the click happens.
     */
    @Override public final boolean onPreferenceClick(final Preference preference){
        Fragment settingsFragment = (SettingsFragment)target;
        int count = SettingsFragment.count;
        androidx.fragment.app.FragmentActivity activity = settingsFragment.requireActivity();
        Navigator.open(activity, Core.Companion.getInstance().settings.get(SettingKeys.PAGE));
        return true;
    }

    /**
     * Groups key/value rows by id into the map held in target, reading from the cursor's current
     * position onward: column 0 is the id, columns 1 and 2 the key and value. A set is created the
     * first time an id appears. For example, rows (7,"a","x") and (7,"b","y") leave one set under
     * 7 holding both pairs. The result is the filled map, so null is returned.
     */
    @Override public final Object apply(final Object rows){Map metadata=(Map)target;Cursor cursor=(Cursor)rows;EventStoreLog log=EventStore.log;while(cursor.moveToNext()){long id=cursor.getLong(0);Set values=(Set)metadata.get(id);if(values==null){values=new HashSet();metadata.put(id,values);}values.add(new EventStore.KeyValue(cursor.getString(1),cursor.getString(2)));}return null;}

    @Override
    public final void onChanged(final int first, final int second)
    {
        PickerDialog dialog = (PickerDialog) target;
        int count = PickerDialog.count;
        // The new range is not handled here; it is wrapped with the dialog in a PickerUpdate and
        // posted to TaskExecutor.
        TaskExecutor.post(new PickerUpdate(dialog, first, second));
    }

    @Override
    public final void updateUi()
    {
        // Kinds 3 and 5 load the blurred player background into an activity; any other kind
        // registers a lifecycle observer.
        switch (this.kind) {
            default:
                VisibilityHelper visibilityHelper = (VisibilityHelper) this.target;
                // Adds the VisibilityHelper to the process-wide lifecycle registry, so it gets
                // app-level lifecycle events rather than those of one activity.
                androidx.lifecycle.ProcessLifecycleOwner.sInstance.mRegistry.addObserver(visibilityHelper);
                break;
            case 3:
            {
                QueryBrowserActivity queryBrowserActivity = (QueryBrowserActivity) this.target;
                String[] columns = QueryBrowserActivity.columns;
                // A finishing activity is skipped so that no view lookup or image load runs on a
                // screen that is closing.
                if (!queryBrowserActivity.isFinishing()) {
                    ImageView imageView = queryBrowserActivity.findViewById(R.id.blurred_bg_player_view);
                    MusicUtils.loadBlurredBackground(0, MusicUtils.backgroundSource, queryBrowserActivity, imageView, true);
                    break;
                } else {
                    return;
                }
            }
            case 5:
            {
                TrackBrowserActivity trackBrowserActivity = (TrackBrowserActivity) this.target;
                String[] columns = TrackBrowserActivity.CURSOR_COLUMNS;
                if (!trackBrowserActivity.isFinishing()) {
                    ImageView imageView = trackBrowserActivity.findViewById(R.id.blurred_bg_player_view);
                    boolean selected = true;
                    // The last argument is the inverse of selected: selectedId 0 or below gives
                    // true, and a positive id such as 12 gives false.
                    if (trackBrowserActivity.selectedId <= 0) {
                        selected = false;
                    }
                    MusicUtils.loadBlurredBackground(0, MusicUtils.backgroundSource, trackBrowserActivity, imageView, !selected);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            // Kind 0 refreshes the playback service, and any Throwable is reported rather than
            // left to escape the task.
            case 0:
                PlaybackService playbackService = (PlaybackService) this.target;
                try {
                    playbackService.update();
                } catch (Throwable e) {
                    ErrorReporter.report(e, true);
                }
                break;
            case 1:
                Uri uri = MusicUtils.MEDIA_URI;
                break;
            // Builds the add-to-playlist submenu: first a fixed entry whose intent carries the
            // playlist extra -4 rather than a real playlist id, then one entry for each stored
            // playlist carrying its id. Each entry is posted as its own task, and the fixed entry
            // is posted first.
            default:
                SubMenu subMenu = (SubMenu) target;
                Uri contentUri = MusicUtils.MEDIA_URI;
                ArrayList<PlaylistInfo> playlists = PlaylistStore.getPlaylists(true);
                Intent intent = new Intent();
                intent.putExtra("playlist", -4L);
                TaskExecutor.post(new BackgroundActionDispatcher(subMenu, 1, intent));
                Iterator<PlaylistInfo> iterator = playlists.iterator();
                while (iterator.hasNext()) {
                    PlaylistInfo playlist = iterator.next();
                    Intent playlistIntent = new Intent();
                    playlistIntent.putExtra("playlist", playlist.id);
                    TaskExecutor.post(new PlaylistMenuTask(subMenu, playlist, playlistIntent, 0));
                }
                break;
        }
    }

    /**
     * Runs once the measurement connector is available. It registers an analytics listener under
     * the origin "clx" and, if that fails, under "crash". When either registration succeeds, it
     * wires a breadcrumb receiver and a blocking event logger into both the listener and the
     * DeferredAnalytics held in target.
     */
    @Override
    public final void onAvailable(final ValueProvider provider)
    {
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics)target;
        String crashlyticsOriginEvent = "clx";
        String crashlyticsOriginEventRewritten = "crash";
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        MeasurementConnector connector = (MeasurementConnector)provider.get();
        androidx.lifecycle.x_2 eventLogger = new androidx.lifecycle.x_2(connector, 10);
        AnalyticsListener listener = new AnalyticsListener();
        ConnectorHandle handle = connector.register(crashlyticsOriginEvent, listener);
        // A null handle means the first origin could not be registered. The second origin is then
        // tried, and the warning is logged only when that retry succeeds.
        if(handle==null)
        {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            handle = connector.register(crashlyticsOriginEventRewritten, listener);
            if(handle!=null)
            {
                Log.w("FirebaseCrashlytics","A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",null);
            }
        }
        // A null handle here means both origins failed, so no receivers are wired and only a
        // warning is logged.
        if(handle!=null)
        {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(eventLogger, TimeUnit.MILLISECONDS);
            // The lock on deferredAnalytics is held while pending sinks are moved into the
            // receiver and the fields are swapped, so code that locks the same object sees either
            // the old state or all four fields set.
            synchronized (deferredAnalytics){
                Iterator<BreadcrumbSink> it = deferredAnalytics.pendingHandlers.iterator();
                while (it.hasNext())
                {
                    receiver.register(it.next());
                }

                listener.breadcrumbReceiver = receiver;
                listener.eventReceiver = blockingLogger;

                deferredAnalytics.breadcrumbSource = receiver;
                deferredAnalytics.eventLogger = blockingLogger;
            }
        }else{Log.w("FirebaseCrashlytics","Could not register Firebase Analytics listener; a listener is already registered.",null);}
    }
}
