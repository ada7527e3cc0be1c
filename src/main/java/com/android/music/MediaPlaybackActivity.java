/*
 * Builds the now-playing screen in code and keeps it in step with the bound PlaybackService.
 * onCreate binds the service through MusicUtils and wires the buttons and the queue list to tasks
 * handed to TaskExecutor. It also registers trackListener for the metaChanged and queueChanged
 * broadcasts; each broadcast, like onCreate itself, runs refreshViews and then showTrack. The
 * static active flag follows onResume and onPause, and onDestroy unregisters the receiver. Menu
 * and context-menu choices become submitted tasks, a sleep-timer schedule or a move dialog.
 */
package com.android.music;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valrezo.tools.ContextTools;
import com.valrezo.tools.TaskExecutor;

import app.artists.TrackBrowserState;
import app.dispatch.DelegatingAction;
import app.dispatch.DeferredAction;
import app.dispatch.MoveDialog;
import app.dispatch.ParameterizedCallback;
import app.dispatch.PlaybackEffectTask;
import app.dispatch.PlaybackService;
import app.dispatch.ServiceTimerHolder;
import app.dispatch.PlaybackTaskRunner;
import app.dispatch.TypedCallback;
import app.playback.PlaybackCommand;
import controls.PlaybackControls;
import music.musicplayer.blue.R;

/** The now-playing screen: the playing track's title and artist, previous, play/pause and next, and the play queue. */
public class MediaPlaybackActivity extends Activity {
    /** The menu item and request code of the sound-effects panel. */
    public static final int EFFECTS_PANEL = 13;
    /** The sleep timer's submenu and the group of its entries, whose ids are minutes (0 is Off). */
    public static final int SLEEP_TIMER = 14;
    public static boolean darkMode;
    /** Whether the screen is in front. */
    public static boolean active;
    public int refreshCount;
    /**
     * Taken from MusicUtils after bindActivity, so it is the one shared object created at the
     * first bind, not null.
     */
    public PlaybackService service;
    public ImageButton pauseButton;
    public Button previousButton;
    public Button nextButton;
    /**
     * Kept so onOptionsItemSelected can match the heart by identity: it is added without an id and
     * so has id 0, like the sleep timer's Off entry.
     */
    public MenuItem favoriteItem;
    public TextView title;
    public TextView artist;
    /** The play queue; a tap plays an entry, a long-press moves it up or down once the MoveDialog is confirmed. */
    public ListView queueList;
    public TrackBrowserState queue;
    /**
     * Registered in onCreate and unregistered in onDestroy; it runs on the main thread, so it may
     * update the views directly.
     */
    public final BroadcastReceiver trackListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshViews();
            showTrack();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getService: bindActivity creates the service object on its first call,
        // and the lookup would otherwise return null.
        MusicUtils.bindActivity(this);
        service = MusicUtils.getService();
        pauseButton = new ImageButton(this);
        pauseButton.setOnClickListener(v -> TaskExecutor.submit(new PlaybackTaskRunner(this, 0, service)));
        title = new TextView(this);
        artist = new TextView(this);
        queue = new TrackBrowserState(this, true);
        queueList = new ListView(this);
        // The tapped position indexes queue.tracks, the list the adapter was built from, and is
        // passed to DeferredAction.
        queueList.setOnItemClickListener((parent, view, position, id) -> TaskExecutor.submit(new DeferredAction(service, position)));
        // A long-press on a row opens the move up/down menu built in onCreateContextMenu.
        registerForContextMenu(queueList);
        previousButton = commandButton(R.string.previous, PlaybackCommand.USER_PREVIOUS);
        nextButton = commandButton(R.string.next, PlaybackCommand.USER_NEXT);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(previousButton);
        buttons.addView(pauseButton);
        buttons.addView(nextButton);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(artist);
        layout.addView(buttons);
        layout.addView(queueList);
        setContentView(layout);
        // Both actions lead to the same refresh, because a new track and a changed queue each
        // alter the title, the artist or the list.
        IntentFilter filter = new IntentFilter("com.valrezo.music.metaChanged");
        filter.addAction("com.valrezo.music.queueChanged");
        registerReceiver(trackListener, filter);
        // The first draw happens here, since no broadcast may come until the track or queue
        // changes.
        refreshViews();
        showTrack();
    }

    /** A button with a word that sends the command to the player. */
    Button commandButton(int text, PlaybackCommand command) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> TaskExecutor.submit(new TypedCallback(command, 3)));
        return button;
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate so the receiver does not outlive the activity.
        ContextTools.unregisterReceiver(this, trackListener);
        super.onDestroy();
    }

    /** Back on screen, the buttons show the service's state again. */
    @Override
    protected void onResume() {
        super.onResume();
        // Set before the state refresh is submitted; onPause clears it, so it is true only between
        // onResume and onPause.
        active = true;
        TaskExecutor.submit(new ParameterizedCallback(this, 0, service));
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so it already reads false while the pause runs.
        active = false;
        super.onPause();
    }

    /**
     * The heart adds the playing track to the favourites or takes it out; it is filled for a favourite. The sleep
     * timer pauses the player after the minutes chosen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, EFFECTS_PANEL, 0, R.string.effectspanel);
        // The icon reflects the track playing when the menu is built; getCurrentAudioId gives -1
        // when no service is bound.
        boolean favorite = PlaybackControls.isFavorite(MusicUtils.getCurrentAudioId());
        favoriteItem = menu.add(R.string.favorites).setIcon(favorite ? R.drawable.ic_favorite_24dp : R.drawable.ic_favorite_border_24dp);
        favoriteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, R.id.share, 0, R.string.share);
        menu.add(0, R.id.queue, 0, R.string.queue);
        SubMenu sleep = menu.addSubMenu(0, SLEEP_TIMER, 0, R.string.sleep_timer);
        // Each entry's id is its minute count: choosing 15 gives id 15, which
        // onOptionsItemSelected turns into 15 × 60000 = 900000 ms.
        for (int minutes : new int[] {15, 30, 60}) sleep.add(SLEEP_TIMER, minutes, 0, getString(R.string.sleep_minutes, minutes));
        // Off has id 0, so it schedules 0 ms.
        sleep.add(SLEEP_TIMER, 0, 0, R.string.sleep_off);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == favoriteItem) {
            TaskExecutor.submit(new DelegatingAction(this, 0));
            return true;
        }
        if (item.getItemId() == R.id.share) {
            TaskExecutor.submit(new app.input.TaskRunner(this, 3));
            return true;
        }
        // The group is tested before any item id, so a sleep entry is never taken for another
        // item; for example, 30 becomes 1800000 ms.
        if (item.getGroupId() == SLEEP_TIMER) {
            ServiceTimerHolder.schedule(item.getItemId() * 60000L);
            return true;
        }
        if (item.getItemId() == R.id.queue) {
            startActivity(new Intent(this, TrackBrowserActivity.class).putExtra("nowplaying", true));
            return true;
        }
        // Anything not handled above and not the effects panel goes to the superclass.
        if (item.getItemId() != EFFECTS_PANEL) return super.onOptionsItemSelected(item);
        TaskExecutor.submit(new PlaybackEffectTask(this, 0));
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.add(0, R.id.move_up, 0, R.string.move_up);
        menu.add(0, R.id.move_down, 0, R.string.move_down);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        MoveDialog dialog = new MoveDialog();
        // The menu was registered on queueList, so its info is an AdapterContextMenuInfo holding
        // the pressed row.
        dialog.origPos = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
        // Move up subtracts 1 and every other item adds 1: row 0 up gives -1, and the last row
        // (size - 1) down gives size.
        dialog.newPos = dialog.origPos + (item.getItemId() == R.id.move_up ? -1 : 1);
        // Both out-of-range targets fail this test, so no dialog is shown for them.
        if (dialog.newPos >= 0 && dialog.newPos < queue.tracks.size()) dialog.show(getFragmentManager(), "move");
        // Returns true even when no dialog is shown, so the choice is consumed either way.
        return true;
    }

    public void refreshViews() {
        // The service's int state goes straight to showState, where 1 means playing.
        showState(service.getState());
    }

    /** The playing track's title and artist, and the queue. */
    public void showTrack() {
        title.setText(service.getTrackName());
        artist.setText(service.getArtistName());
        // The queue is refreshed before the adapter is rebuilt, so the new adapter shows the
        // current tracks.
        queue.refresh();
        queueList.setAdapter(new TrackListAdapter(this, queue.tracks, null));
    }

    /** The button shows what a tap does: pause while playing (state 1), play otherwise. */
    public void showState(int state) {
        // Any state other than 1, for example 0 or 2, shows the play icon.
        pauseButton.setImageResource(state == 1 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
