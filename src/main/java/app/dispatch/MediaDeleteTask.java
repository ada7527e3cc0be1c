/*
 * Runs one of three unrelated actions, picked by which interface method is called, all sharing one
 * context and two untyped arguments whose meaning depends on that entry point. Through run(), type
 * 0 removes a single track from the playlist whose id rides as an extra on a menu item's intent.
 * Any other type deletes a collection of media URIs and reports through a callback. On Android 11
 * and newer the system confirmation flow does the deleting and the request is parked in
 * DeleteRequestHolder. On older versions the code queries the media rows and deletes each item
 * through the documents provider or on disk, switching to an access dialog when a
 * SecurityException escapes.
 */
package app.dispatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MenuItem;

import androidx.preference.Preference;

import app.device.DebugLog;
import app.device.DeviceUtils;
import app.device.LollipopAccessDialog;

import com.android.music.MusicUtils;
import com.android.music.TrackBrowserActivity;
import com.valrezo.tools.AppContext;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.FileSystemAccess;
import com.valrezo.tools.TaskExecutor;
import com.valrezo.tools.UriUtils;
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;

import media.DeleteRequestHolder;
import media.PlaybackControls;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import model.TrackState;

import support.ContactSupport;

/**
 * The type value steers only run(), while onPreferenceClick and onClick read arg1 and arg2 in
 * their own fixed shapes, so each instance must be built with arguments that match the entry point
 * it will be handed to.
 */
public final class MediaDeleteTask implements TaskExecutor.Task2, com.applovin.impl.mediation.debugger.ui.d.d.a, Preference.OnPreferenceClickListener
{
    // Type 0: remove a track from a playlist | any other type: delete media files
    public final int type;
    /**
     * Each entry point casts these without checks: run() with type 0 expects a TrackState and a
     * MenuItem, other types a Collection of Uri and a DeleteCallback, so a wrong pairing fails
     * with ClassCastException.
     */
    public final Context context;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the arguments as given; nothing is validated or cast until an entry point runs.
     */
    public MediaDeleteTask(Context context, Object arg1, Object arg2, int type)
    {
        this.type = type;
        this.context = context;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run()
    {
        switch (type)
        {
            case 0:
                // The context must itself be the TrackBrowserActivity, since it is cast directly.
                TrackBrowserActivity mTBA = (TrackBrowserActivity)context;
                TrackState track = (TrackState)arg1;
                MenuItem item = (MenuItem)arg2;

                String[] cols = TrackBrowserActivity.CURSOR_COLUMNS;
                // A missing "playlist" extra yields 0, which is then passed on as the playlist id.
                long playlist = item.getIntent().getLongExtra("playlist", 0);
                MusicUtils.removeFromPlaylist(mTBA, new long[] { track.id }, playlist);
                break;

            default:
                Activity activity = (Activity)context;
                DeleteRequestHolder.DeleteCallback callback = (DeleteRequestHolder.DeleteCallback)arg2;
                //noinspection unchecked
                Collection<Uri> uris = (Collection<Uri>)arg1;
                DeleteRequestHolder.PendingDelete previous = DeleteRequestHolder.pendingRequest;
                // Counts items removed by either deletion path; only whether it ends above zero
                // decides the value reported to the callback.
                int deleted = 0;
                int logLevel;

                try
                {
                    // A null or finishing activity or an empty collection reports false at once,
                    // before any query is made.
                    if (activity == null || activity.isFinishing() || uris.size() <= 0)
                    {
                        callback.onComplete(false);
                        return;
                    }

                    //Use ContentResolver to delete files
                    if (DeviceUtils.isAndroid11OrNewer())
                    {
                        // The user has to confirm the deletion
                        logLevel = DebugLog.level;
                        // createDeleteRequest only builds a PendingIntent that asks the user to
                        // confirm deleting all the given URIs in one dialog; nothing is deleted at
                        // this point.
                        PendingIntent requestLegal = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);

                        // The URIs and callback are parked in the static holder before the dialog
                        // starts, and the callback is not called on this path; the outcome comes
                        // back to the activity under request code 2201.
                        DeleteRequestHolder.pendingRequest = new DeleteRequestHolder.PendingDelete(activity, uris, callback);

                        activity.startIntentSenderForResult(requestLegal.getIntentSender(), 2201, null, 0, 0, 0, null);
                        return;
                    }

                    // The query runs against the collection of the first URI only, so ids from
                    // other collections would be looked up there; parseId throws for a URI without
                    // a numeric last segment, and the outer catch turns that into false.
                    Uri volume = null;
                    ArrayList<Long> ids = new ArrayList<>(uris.size());
                    for (Uri req : uris)
                    {
                        if (volume == null)
                            volume = UriUtils.getCollectionUri(req);
                        ids.add(ContentUris.parseId(req));
                    }

                    // DATA supplies the file path for direct deletion; VOLUME_NAME is added on
                    // Android 10 and newer and read as column 2, so the column order matters.
                    String[] projection = new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA };

                    if (DeviceUtils.isAndroid10OrNewer())
                        projection = new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.VOLUME_NAME };

                    ContentResolver contentResolver = activity.getContentResolver();
                    StringBuilder selectionfilter = new StringBuilder();

                    // For ids 5 and 9 this builds "_id IN (5,9)", and a single id 5 gives "_id =
                    // 5"; the ids are longs, so they are written straight into the selection.
                    if (ids.size() == 1)
                        selectionfilter.append(MediaStore.Audio.Media._ID).append(" = ").append(ids.get(0));
                    else
                    {
                        selectionfilter.append(MediaStore.Audio.Media._ID + " IN (");
                        for (int i = 0; i < ids.size(); i++)
                        {
                            selectionfilter.append(ids.get(i));
                            if (i < ids.size() - 1)
                                selectionfilter.append(",");
                        }

                        selectionfilter.append(")");
                    }
                    // Only ids that still have a media row come back, so the rest are neither
                    // deleted nor counted; a null cursor skips to reporting false.
                    Cursor c = contentResolver.query(volume, projection, selectionfilter.toString(), null, null);
                    if (c != null)
                    {
                        File file = null;
                        String volumeName = null;
                        try
                        {
                            try
                            {
                                if (c.moveToFirst())
                                {
                                    logLevel = DebugLog.level;
                                    boolean useFilePaths = true;
                                    // On Android 10 and newer each row is deleted through its
                                    // document URI; if any lookup fails, the loop stops and the
                                    // file-path pass below starts again from the first row.
                                    if (DeviceUtils.isAndroid10OrNewer())
                                    {
                                        useFilePaths = false;
                                        do
                                        {
                                            long audioId = c.getLong(0);
                                            volumeName = c.getString(2);
                                            // The row URI is rebuilt from the collection URI and
                                            // the row id instead of reusing the caller's URI.
                                            Uri uri = Uri.withAppendedPath(volume, String.valueOf(audioId));
                                            Uri docUri;
                                            try
                                            {
                                                docUri = MediaStore.getDocumentUri(AppContext.context, uri);
                                                Objects.toString(docUri);
                                                logLevel = DebugLog.level;
                                            }
                                            catch (Throwable e)
                                            {
                                                ErrorReporter.report(e, true);
                                                logLevel = DebugLog.level;
                                                // fall back to deleting by file path
                                                useFilePaths = true;
                                                break;
                                            }

                                            // A false result skips the row uncounted and the loop
                                            // moves on; each success passes that one id to
                                            // PlaybackControls.removeIds at once.
                                            if (DocumentsContract.deleteDocument(activity.getContentResolver(), docUri))
                                            {
                                                ArrayList<Long> single = new ArrayList<>();
                                                single.add(audioId);
                                                PlaybackControls.removeIds(single);
                                                deleted++;
                                            }
                                        } while (c.moveToNext());
                                    }

                                    // Reached on versions before Android 10, or on newer ones
                                    // after a document URI lookup failed.
                                    if (useFilePaths)
                                    {
                                        ArrayList<Long> deletedIds = new ArrayList<>();
                                        if (c.moveToFirst())
                                        {
                                            do
                                            {
                                                String tFileName = c.getString(1);
                                                logLevel = DebugLog.level;
                                                try
                                                {
                                                    // A path with no file on disk is counted as deleted,
                                                    // since only an existing file that fails to delete
                                                    // raises the SecurityException; a null path throws
                                                    // NullPointerException, and the last catch skips
                                                    // that row.
                                                    file = new File(tFileName);
                                                    if (file.exists())
                                                        if (!file.delete())
                                                            throw new SecurityException("Unable to delete file, try with permission");
                                                }
                                                catch (SecurityException e)
                                                {
                                                    // the file could not be deleted directly, try through the documents provider
                                                    logLevel = DebugLog.level;
                                                    // The fallback row URI is built from this row's id
                                                    // in the same collection.
                                                    long id = c.getLong(0);
                                                    Uri filePath = Uri.withAppendedPath(volume, String.valueOf(id));
                                                    Objects.toString(filePath);

                                                    Uri docUri;
                                                    boolean scLollipop;
                                                    try
                                                    {
                                                        // Android 8 and newer resolve a document URI for
                                                        // deletion below; older versions call
                                                        // FileSystemAccess.deleteFile, and its result alone
                                                        // decides success.
                                                        if (DeviceUtils.isAndroid8OrNewer())
                                                        {
                                                            docUri = MediaStore.getDocumentUri(AppContext.context, filePath);
                                                            scLollipop = false;
                                                        }
                                                        else
                                                        {
                                                            scLollipop = FileSystemAccess.deleteFile(file);
                                                            docUri = null;
                                                        }
                                                    }
                                                    catch (Throwable ee)
                                                    {
                                                        // After the failure is reported, a /system/ path
                                                        // ends the whole row loop, and a SecurityException
                                                        // leaves this catch for the outer handler that opens
                                                        // the access dialog. Anything else clears both
                                                        // results, so the rethrow below takes the same
                                                        // route.
                                                        ErrorReporter.report(ee, true);
                                                        // stop at files on the system partition
                                                        if (tFileName != null && tFileName.startsWith("/system/"))
                                                            break;
                                                        if (ee instanceof SecurityException)
                                                            throw (SecurityException) ee;
                                                        docUri = null;
                                                        scLollipop = false;
                                                    }

                                                    if (!scLollipop && docUri != null)
                                                    {
                                                        // The documents provider is tried only when no
                                                        // earlier step succeeded and a document URI was
                                                        // resolved.
                                                        scLollipop = DocumentsContract.deleteDocument(activity.getContentResolver(), docUri);
                                                        logLevel = DebugLog.level;
                                                        if (scLollipop)
                                                        {
                                                            ArrayList<Long> single = new ArrayList<>();
                                                            single.add(id);
                                                            PlaybackControls.removeIds(single);
                                                        }
                                                    }

                                                    if (!scLollipop)
                                                        throw e;
                                                }
                                                catch (Exception ee)
                                                {
                                                    // Any other exception skips the row without counting
                                                    // it.
                                                    continue;
                                                }
                                                // Reached after a direct delete, a missing file or a
                                                // fallback success; the id is read again from column
                                                // 0.
                                                deleted++;
                                                deletedIds.add(c.getLong(0));
                                            } while (c.moveToNext());
                                        }

                                        if (deleted > 0)
                                        {
                                            // Removes the media rows of the files counted in
                                            // deleted only; a file left on disk keeps its row.
                                            for (long id : deletedIds)
                                                activity.getContentResolver().delete(ContentUris.withAppendedId(volume, id), null, null);
                                            // The whole batch goes to removeIds once more,
                                            // including ids already passed one by one in the
                                            // fallback.
                                            PlaybackControls.removeIds(deletedIds);
                                        }
                                    }
                                }
                            }
                            catch (SecurityException e)
                            {
                                // Reached when a row could be deleted neither directly nor through
                                // the documents provider; the callback is not called on this path.
                                ErrorReporter.report(e, true);

                                // remember the request for the access dialog
                                DeleteRequestHolder.DeleteResult result = new DeleteRequestHolder.DeleteResult(0);
                                result.uris = uris;
                                result.callback = callback;
                                DeleteRequestHolder.pendingResult = result;

                                Object lock = UriUtils.lock;
                                WeakReference<Activity> actRef = new WeakReference<>(activity);

                                // The dialog gets the last file tried and the last volume name
                                // read, which stays null when the Android 10 loop never ran; the
                                // return skips the reporting below, while the finally still closes
                                // the cursor.
                                TaskExecutor.post(new LollipopAccessDialog(actRef, activity, file, volumeName));
                                return;
                            }
                            catch (FileNotFoundException e)
                            {
                                // deleteDocument declares FileNotFoundException; after reporting
                                // it, the code reports success or failure by whatever count was
                                // gathered before.
                                ErrorReporter.report(e, true);
                            }
                        }
                        finally
                        {
                            // Runs on every exit from the block, including the return after the
                            // dialog is posted.
                            c.close();
                        }
                    }

                    //here we will return back the results ...

                    DeleteRequestHolder.pendingRequest = null;

                    if (deleted > 0)
                    {
                        activity.getContentResolver().notifyChange(Uri.parse("content://media"), null);
                        // send in the results
                        callback.onComplete(true);
                    }
                    else
                        callback.onComplete(false);
                }
                catch (Exception e)
                {
                    // if there are any exceptions, set fail
                    ErrorReporter.report(e, true);
                    // The parked request is cleared so no stale confirmation state remains; this
                    // also covers failures from the query and from createDeleteRequest.
                    DeleteRequestHolder.pendingRequest = null;
                    callback.onComplete(false);
                }
                break;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        // arg1 is read as the email address and arg2 as the preference whose S field is passed
        // along; outside an Activity nothing is sent, yet returning true still marks the click
        // handled.
        final Context context = this.context;
        final String email = (String) arg1;
        final PremiumSupportPreference supportPreference = (PremiumSupportPreference) arg2;

        if (context instanceof Activity)
            ContactSupport.sendEmail((Activity) context, email, supportPreference.S);

        return true;
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a source, com.applovin.impl.mediation.debugger.ui.d.c cell)
    {
        // Casts the context and both arguments to the types this static call expects and forwards
        // the two click parameters unchanged; an instance built for another entry point fails here
        // with ClassCastException.
        com.applovin.impl.mediation.debugger.ui.a.c.a((com.applovin.impl.mediation.debugger.ui.a.c) context, (com.applovin.impl.sdk.o) arg1, (com.applovin.impl.mediation.debugger.b.a.a) arg2, source, cell);
    }
}
