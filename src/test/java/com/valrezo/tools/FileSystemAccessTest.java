/*
 * Exercises FileSystemAccess on files in a JUnit temporary folder: existence, directory and length
 * checks, listing, deletion, and stream writes and reads. The last test grants a storage tree
 * through MediaStoreHelper.handleActivityResult, reads FileSystemAccess.storage as a
 * StorageSetup.TreeProvider, and maps a file path to a document URI in that tree. It sets the
 * static timeoutMillis to 0, so restoreTimeout puts it back to 60 s after every test to keep that
 * value from reaching other tests.
 */
package com.valrezo.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.PrefsWriter;
import dispatch.StorageSetup;
import documents.UriDocument;
import media.MediaStoreHelper;

@RunWith(RobolectricTestRunner.class)
public class FileSystemAccessTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void restoreTimeout() {
        FileSystemAccess.timeoutMillis = TimeUnit.SECONDS.toMillis(60);
    }

    private static void write(File file, int flags, String text) throws IOException {
        // Flags pass straight through; the tests show 0 truncating and 1 appending.
        try (OutputStream out = FileSystemAccess.openOutputStream(file, flags)) {
            out.write(text.getBytes());
        }
    }

    private static String read(File file) throws IOException {
        // Decodes with the platform charset, matching getBytes() in write.
        return new String(FileSystemAccess.openInputStreamWithRetry(file).readAllBytes());
    }

    @Test
    public void tellsWhetherAFileExists() throws IOException {
        File file = tmp.newFile("a.mp3");
        assertTrue(FileSystemAccess.fileExistsWithRetry(file));
        assertFalse(FileSystemAccess.fileExistsWithRetry(new File(tmp.getRoot(), "missing.mp3")));
        // A null file gives false rather than throwing.
        assertFalse(FileSystemAccess.fileExists(null));
    }

    @Test
    public void tellsDirectoryAndLength() throws IOException {
        File file = tmp.newFile("a.mp3");
        Files.write(file.toPath(), new byte[5]);
        assertTrue(FileSystemAccess.isDirectoryWithRetry(tmp.getRoot()));
        assertFalse(FileSystemAccess.isDirectoryWithRetry(file));
        assertEquals(5, FileSystemAccess.getFileLengthWithRetry(file));
        // A missing file reports length -1.
        assertEquals(-1, FileSystemAccess.getFileLengthWithRetry(new File(tmp.getRoot(), "missing.mp3")));
    }

    @Test
    public void listsADirectory() throws IOException {
        File a = tmp.newFile("a.mp3");
        File b = tmp.newFolder("b");
        File[] listed = FileSystemAccess.listFiles(tmp.getRoot());
        // Sorted because listing order is not fixed; a.mp3 then sorts before b.
        Arrays.sort(listed);
        assertArrayEquals(new File[]{a, b}, listed);
        // A plain file lists as null, not as an empty array.
        assertNull(FileSystemAccess.listFiles(a));
    }

    @Test
    public void deletesAFile() throws IOException {
        File file = tmp.newFile("a.mp3");
        assertTrue(FileSystemAccess.deleteFile(file));
        assertFalse(file.exists());
        // Deleting a document that is already gone still returns true.
        assertTrue(FileSystemAccess.deleteDocument(file));
    }

    @Test
    public void writesTruncatingOrAppendingAndReads() throws IOException {
        File file = new File(tmp.getRoot(), "x/y/a.txt");
        // Neither x nor y exists yet; reading gives null, and the first write creates both
        // folders.
        assertNull(FileSystemAccess.openInputStreamWithRetry(file));
        write(file, 0, "abc");
        write(file, 1, "de");
        // "abc" truncated in, then "de" appended, reads back "abcde"; the later truncating write
        // leaves only "f".
        assertEquals("abcde", read(file));
        write(file, 0, "f");
        assertEquals("f", read(file));
    }

    @Test
    public void resolvesDocumentsOfTheGrantedTree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/ABCD-1234%3A");
        assertFalse(MediaStoreHelper.handleActivityResult(activity, 4, Activity.RESULT_OK, new Intent().setData(tree)));
        // A result for request code 4 is ignored, while 2202 is taken and persists the tree grant.
        assertTrue(MediaStoreHelper.handleActivityResult(activity, 2202, Activity.RESULT_OK, new Intent().setData(tree)));
        assertEquals(tree, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertTrue(PrefsWriter.openPrefs(AppContext.context, "tmp", false).getBoolean("ai", false));
        File song = new File("/storage/ABCD-1234/Music/a b.mp3");
        // Android 11 and newer keep to java.io.
        assertFalse(FileSystemAccess.isStorageManaged(song));

        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = tree.getAuthority();
        // Registers a documents provider for the tree's authority so the package manager resolves
        // it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        UriDocument document = FileSystemAccess.getChildDocument(((StorageSetup.TreeProvider) FileSystemAccess.storage).getRoot(), song);
        // The document id is the volume, a colon and the path under /storage/ABCD-1234,
        // percent-encoded: ":" as %3A, "/" as %2F and the space as %20.
        assertEquals(tree + "/document/ABCD-1234%3AMusic%2Fa%20b.mp3", document.uri.toString());
        // The provider does not answer, so the name comes from the URI.
        FileSystemAccess.timeoutMillis = 0;
        assertEquals("a b.mp3", FileSystemAccess.getDocumentNameWithRetry(document));
    }
}
