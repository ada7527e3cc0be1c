/*
 * Answers existence, type, length and listing queries, deletes files and opens streams, either
 * through Storage Access Framework documents or through plain java.io.File. isStorageManaged picks
 * the route: documents are used only when storage is set, the device is older than Android 11, the
 * "ai" flag in the "tmp" preferences is true and the path starts with the chosen root path.
 * Document lookups append the encoded path, relative to the tree root, to the root URI. Missing
 * documents are created with DocumentsContract.createDocument and then waited for. Many methods
 * take fileLock, and the *WithRetry wrappers repeat a call that throws IllegalStateException or
 * SecurityException until timeoutMillis runs out.
 */
package com.valrezo.tools;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.device.DeviceUtils;
import app.device.PrefsWriter;

import app.dispatch.ActivityAction;
import dispatch.CreatedFileCheck;
import dispatch.StorageLocator;
import dispatch.StorageSetup;

import documents.RawFile;
import documents.SafDocument;
import documents.SafRoot;
import documents.UriDocument;

public final class FileSystemAccess {

    /**
     * The fair flag makes waiting threads get the lock roughly in arrival order. Reentrancy lets
     * locked methods call each other, as getFileLength does when fileExistsWithRetry and
     * getDocumentFile lock again. Pauses taken while it is held, such as getDocumentName's
     * polling, keep other threads waiting.
     */
    public static final ReentrantLock fileLock = new ReentrantLock(true);

    /**
     * Null turns off every document route, because isStorageManaged then returns false. Every use
     * casts it to StorageSetup.TreeProvider for the tree root and root path, so a value must
     * implement that type.
     */
    public static StorageProvider storage;
    /**
     * Total budget for every retry loop in this class and for the document wait in
     * openOutputStream. It is 60 seconds by default.
     */
    public static long timeoutMillis = TimeUnit.SECONDS.toMillis(60);

    /**
     * Only an IllegalStateException or SecurityException from the first call starts polling; any
     * other exception propagates at once. Retries swallow every Throwable. Once timeoutMillis has
     * passed, one last unguarded call returns or lets its exception reach the caller. The other
     * *WithRetry methods follow this pattern.
     */
    public static boolean fileExistsWithRetry(final File file) {
        try {
            return fileExists(file);
        } catch (IllegalStateException | SecurityException e) {
            // waitTimer goes only to ThreadUtils.pause, while timer alone is measured against the
            // budget.
            final ElapsedTimer waitTimer = new ElapsedTimer();
            final ElapsedTimer timer = new ElapsedTimer();
            while (true) {
                ThreadUtils.pause(50, waitTimer);
                try {
                    return fileExists(file);
                } catch (Throwable ignored) {
                }
                if (timer.elapsedMillis() >= timeoutMillis) {
                    return fileExists(file);
                }
            }
        }
    }

    /**
     * The lock stays held for the whole wait, so the result can still be null or empty when both
     * polling and the URI fallback fail.
     */
    public static String getDocumentName(SafDocument d) {
        fileLock.lock();
        try {
            String name = d.getName();
            // A null or empty name is read again after each pause until a non-empty one appears or
            // timeoutMillis passes; errors from these later reads are ignored, but one from the
            // first read propagates.
            if (name == null || name.length() == 0) {
                final ElapsedTimer waitTimer = new ElapsedTimer();
                final ElapsedTimer timer = new ElapsedTimer();
                do {
                    ThreadUtils.pause(50, waitTimer);
                    try {
                        name = d.getName();
                    } catch (Throwable ignored) {
                    }
                } while ((name == null || name.length() == 0)
                        && timer.elapsedMillis() < timeoutMillis);
            }
            if (name == null || name.length() == 0) {
                try {
                    String[] split = Uri.decode(d.getUri().toString()).split("\\/");
                    name = split[split.length - 1];
                } catch (Throwable ignored) {
                }
            }
            return name;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * A managed file is checked for existence first, so a missing one gives false without a
     * lookup. For an existing one, a failed or null document lookup leaves status null, which ends
     * as false.
     */
    public static boolean isDirectory(File f) {
        fileLock.lock();
        try {
            Boolean status = null;
            if (isStorageManaged(f)) {
                if (fileExistsWithRetry(f)) {
                    try {
                        SafDocument documentFile = getDocumentFile(f);
                        if (documentFile != null) {
                            status = documentFile.isDirectory();
                        }
                    } catch (FileNotFoundException ignored) {
                    }
                } else {
                    status = false;
                }
            } else {
                status = f.isDirectory();
            }

            if (status == null) {
                status = false;
            }
            return status;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * Retry wrapper around isDirectory.
     */
    public static boolean isDirectoryWithRetry(final File f) {
        try {
            return isDirectory(f);
        } catch (IllegalStateException | SecurityException e) {
            final ElapsedTimer waitTimer = new ElapsedTimer();
            final ElapsedTimer timer = new ElapsedTimer();
            while (true) {
                ThreadUtils.pause(50, waitTimer);
                try {
                    return isDirectory(f);
                } catch (Throwable ignored) {
                }
                if (timer.elapsedMillis() >= timeoutMillis) {
                    return isDirectory(f);
                }
            }
        }
    }

    /**
     * Returns -1 for a missing file. The document length is used for managed files. When the
     * lookup fails, yields null or reports a negative length, File.length() is used, as it is for
     * unmanaged files.
     */
    public static long getFileLength(File f) {
        fileLock.lock();
        try {
            long length = -1;
            if (fileExistsWithRetry(f)) {
                if (isStorageManaged(f)) {
                    try {
                        SafDocument safFile = getDocumentFile(f);
                        if (safFile != null) {
                            length = safFile.getLength();
                        }
                    } catch (FileNotFoundException ignored) {
                    }
                }

                if (length < 0) {
                    length = f.length();
                }
            }
            return length;
        } finally {
            fileLock.unlock();
        }
    }

    public static long getFileLengthWithRetry(final File f) {
        try {
            return getFileLength(f);
        } catch (IllegalStateException | SecurityException e) {
            final ElapsedTimer waitTimer = new ElapsedTimer();
            final ElapsedTimer timer = new ElapsedTimer();
            while (true) {
                ThreadUtils.pause(50, waitTimer);
                try {
                    return getFileLength(f);
                } catch (Throwable ignored) {
                }
                if (timer.elapsedMillis() >= timeoutMillis) {
                    return getFileLength(f);
                }
            }
        }
    }

    /**
     * Returns null when f is not a directory. For a managed directory, the children are read from
     * the document tree and become Files under f, named after each document. If that yields
     * nothing or throws, File.listFiles() is used.
     */
    public static File[] listFiles(File f) {
        fileLock.lock();
        try {
            File[] fileRet = null;
            if (isDirectoryWithRetry(f)) {
                if (isStorageManaged(f) && fileExistsWithRetry(f)) {
                    StorageProvider provider = storage;
                    if (provider != null) {
                        try {
                            // Both casts assume the provider is also a StorageSetup.TreeProvider;
                            // a failed cast is caught below like any other error.
                            SafRoot treeRoot = ((StorageSetup.TreeProvider) provider).getRoot();
                            SafDocument safRoot = treeRoot;

                            String documentPath = ((StorageSetup.TreeProvider) storage).getRootPath(f);

                            if (documentPath != null && safRoot != null) {
                                String path = f.getPath();

                                // Dropping one trailing slash lets /r/ and /r compare as the same
                                // root.
                                if (documentPath.endsWith("/")) {
                                    documentPath = documentPath.substring(0, documentPath.length() - 1);
                                }

                                // The two tests together mean path equals documentPath, so f is
                                // the tree root and its children are listed directly.
                                if (path.startsWith(documentPath)
                                        && path.length() == documentPath.length()) {
                                    SafDocument[] files = treeRoot.listChildren();
                                    fileRet = new File[files.length];
                                    int index = 0;
                                    for (SafDocument d : files) {
                                        fileRet[index] = new File(f, getDocumentNameWithRetry(d));
                                        index++;
                                    }
                                } else {
                                    SafDocument startingSdf = null;
                                    // walk down the tree until the document for this path is found
                                    search:
                                    while (startingSdf == null && safRoot != null) {
                                        // Each pass lists one level and descends into the
                                        // child whose folder holds f. An exact match ends the
                                        // walk.
                                        SafDocument[] children = safRoot.listChildren();
                                        if (children != null && children.length > 0) {
                                            for (SafDocument child : children) {
                                                String potentialDocumentPath
                                                        = documentPath + "/" + getDocumentNameWithRetry(child);
                                                // With documentPath /r and path /r/a/b, the first
                                                // pass finds child a, sees the path start with /r/a/
                                                // and descends with documentPath /r/a. The second
                                                // pass matches child b exactly, so b's children
                                                // become the result. The slash in the prefix test
                                                // keeps child a from being taken for path /r/ab/c.
                                                if (path.equals(potentialDocumentPath)) {
                                                    startingSdf = child;
                                                    // Clearing safRoot ends the loop when continue
                                                    // search tests its condition again.
                                                    safRoot = null;
                                                    continue search;
                                                } else if (path.startsWith(potentialDocumentPath + "/")) {
                                                    safRoot = child;
                                                    documentPath = potentialDocumentPath;
                                                    continue search;
                                                }
                                            }
                                        }
                                        // Reached when a level has no children or none lies on the
                                        // path; startingSdf stays null and the plain listing below
                                        // is used.
                                        safRoot = null;
                                    }

                                    if (startingSdf != null) {
                                        SafDocument[] files = startingSdf.listChildren();
                                        fileRet = new File[files.length];
                                        int index = 0;
                                        for (SafDocument d : files) {
                                            fileRet[index] = new File(f, getDocumentNameWithRetry(d));
                                            index++;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // The error goes to ErrorReporter and execution continues; if fileRet
                            // is still null, the plain listing below applies.
                            ErrorReporter.report(t, true);
                        }
                    }
                }
                if (fileRet == null) {
                    fileRet = f.listFiles();
                }
            }
            return fileRet;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * Takes no lock itself; each deleteDocument call locks. A managed file gets the retry pattern,
     * then one more unguarded deleteDocument if still not deleted. File.delete() is last, for
     * unmanaged files and for any document deletion that returned false.
     */
    public static boolean deleteFile(File f) {
        boolean deleted = false;
        if (isStorageManaged(f)) {
            try {
                deleted = deleteDocument(f);
            } catch (IllegalStateException | SecurityException e) {
                // retry for 60 seconds
                final ElapsedTimer waitTimer = new ElapsedTimer();
                final ElapsedTimer timer = new ElapsedTimer();
                while (true) {
                    ThreadUtils.pause(50, waitTimer);
                    try {
                        deleted = deleteDocument(f);
                        // Any call that completes ends the loop, even one that returns false; that
                        // case gets another try after the loop.
                        break;
                    } catch (Throwable ignored) {
                    }
                    if (timer.elapsedMillis() >= timeoutMillis) {
                        break;
                    }
                }
            }

            if (!deleted) {
                deleted = deleteDocument(f);
            }
        }

        if (!deleted) {
            deleted = f.delete();
        }
        return deleted;
    }

    /**
     * Returns false for null f or when no document is found. A missing file counts as deleted, so
     * deleting twice returns true both times.
     */
    public static boolean deleteDocument(final File f) {
        fileLock.lock();
        try {
            boolean deleted = false;
            if (f != null) {
                if (fileExistsWithRetry(f)) {
                    SafDocument documentFile = null;
                    try {
                        documentFile = getDocumentFile(f);
                    } catch (FileNotFoundException ignored) {
                    }
                    if (documentFile != null) {
                        deleted = documentFile.delete();
                        if (deleted) {
                            // A true delete() is confirmed through the File view; only if the path
                            // still shows there is waitUntil used to poll fileExists until it
                            // turns false.
                            deleted = !f.exists();

                            if (!deleted) {
                                deleted = ElapsedTimer.waitUntil(new ElapsedTimer.Condition() {
                                    @Override
                                    public boolean check() {
                                        return !fileExists(f);
                                    }
                                });
                            }
                        }
                    }
                } else {
                    deleted = true;
                }
            }
            return deleted;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * A path that File.exists() can see returns true before the lock is taken. Otherwise only a
     * managed path under the tree root path is looked up as a child document and judged by its
     * exists(); every other case returns false.
     */
    public static boolean fileExists(File f) {
        boolean ret = false;
        if (f == null) {
            return ret;
        } else if (f.exists()) {
            return true;
        }
        fileLock.lock();
        try {
            if (storage != null) {
                if (isStorageManaged(f)) {
                    String documentPath = ((StorageSetup.TreeProvider) storage).getRootPath(f);
                    if (documentPath != null && f.getAbsolutePath().startsWith(documentPath)) {
                        SafRoot root = ((StorageSetup.TreeProvider) storage).getRoot();
                        if (root != null) {
                            UriDocument uriDocument = getChildDocument(root, f);
                            if (uriDocument != null) {
                                ret = uriDocument.exists();
                            }
                        }
                    }
                }
            }
            return ret;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * Always false on Android 11 and newer. On older releases, the preference is read on every
     * call, alternatePath replaces primaryPath when useAlternate is set, and the match is a string
     * prefix of the absolute path.
     */
    public static boolean isStorageManaged(File f) {
        if (storage == null) {
            return false;
        }

        boolean result = false;
        if (!DeviceUtils.isAndroid11OrNewer()) {
            boolean enabled = PrefsWriter.openPrefs(AppContext.context, "tmp", false).getBoolean("ai", false);
            if (enabled) {
                StorageInfo.Paths scopedValues = StorageLocator.getPaths();
                String rootPath = scopedValues.primaryPath;
                if (scopedValues.useAlternate) {
                    rootPath = scopedValues.alternatePath;
                }
                if (rootPath != null && f.getAbsolutePath().startsWith(rootPath)) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static UriDocument getChildDocument(SafDocument root, File f) {
        SafDocument childDocument = null;
        if ((DeviceUtils.isAndroid11OrNewer() || f.exists()) && storage != null) {
            String rootPath = ((StorageSetup.TreeProvider) storage).getRootPath(f);

            Uri uri = root.getUri();

            // remove the root path from the file path so we can append the uri
            String documentPath = f.getAbsolutePath().replace(rootPath, "");

            // remove the starting slash
            if (documentPath.startsWith("/")) {
                documentPath = documentPath.substring(1);
            }

            // Uri.encode turns each / into %2F, the encoded form the root URI's ending is tested
            // for below.
            documentPath = Uri.encode(documentPath);

            final String newSuffix;
            // A root already ending in an encoded / or : takes the path directly; any other root
            // needs an encoded / in between.
            if (uri.toString().endsWith("%2F") || uri.toString().endsWith("%3A")) {
                newSuffix = documentPath;
            } else {
                newSuffix = "%2F" + documentPath;
            }
            uri = Uri.parse(uri.toString() + newSuffix);

            if (DocumentsContract.isDocumentUri(AppContext.context, uri)) {
                childDocument = new UriDocument(AppContext.context, uri);
            }
        }
        return (UriDocument) childDocument;
    }

    /**
     * Returns null for a missing file. A found document is read through ContentResolver.
     * Otherwise, as always for unmanaged files, a FileInputStream is opened. FileNotFoundException
     * from either route reaches the caller.
     */
    public static BufferedInputStream openInputStream(File f) throws FileNotFoundException {
        fileLock.lock();
        try {
            BufferedInputStream inputStream = null;
            if (fileExistsWithRetry(f)) {

                SafDocument documentFile = getDocumentFile(f);
                if (documentFile != null) {
                    inputStream = new BufferedInputStream(AppContext.context.getContentResolver().
                            openInputStream(documentFile.getUri()));
                }

                if (inputStream == null) {
                    inputStream = new BufferedInputStream(new FileInputStream(f));
                }
            }
            return inputStream;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * A FileNotFoundException from the first call is not retried, since only IllegalStateException
     * and SecurityException start the loop.
     */
    public static BufferedInputStream openInputStreamWithRetry(final File f) throws FileNotFoundException {
        try {
            return openInputStream(f);
        } catch (IllegalStateException | SecurityException e) {
            final ElapsedTimer waitTimer = new ElapsedTimer();
            final ElapsedTimer timer = new ElapsedTimer();
            while (true) {
                ThreadUtils.pause(50, waitTimer);
                try {
                    return openInputStream(f);
                } catch (Throwable ignored) {
                }
                if (timer.elapsedMillis() >= timeoutMillis) {
                    return openInputStream(f);
                }
            }
        }
    }

    public static String getDocumentNameWithRetry(final SafDocument d) {
        try {
            return getDocumentName(d);
        } catch (IllegalStateException | SecurityException e) {
            final ElapsedTimer waitTimer = new ElapsedTimer();
            final ElapsedTimer timer = new ElapsedTimer();
            while (true) {
                ThreadUtils.pause(50, waitTimer);
                try {
                    return getDocumentName(d);
                } catch (Throwable ignored) {
                }
                if (timer.elapsedMillis() >= timeoutMillis) {
                    return getDocumentName(d);
                }
            }
        }
    }

    /**
     * Returns the directory document URI for f, creating f and missing ancestors as directories.
     * With only /r present, a call for /r/a/b recurses for /r/a; its parent /r exists, so a is
     * created, then the outer call creates b inside a. A null parent gives null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Uri getDocumentUri(File f) throws FileNotFoundException {
        Uri ret = null;
        boolean fileExists = fileExistsWithRetry(f);
        if (!fileExists) {
            File parent = f.getParentFile();
            if (parent == null || fileExistsWithRetry(parent) || getDocumentUri(parent) != null) {
                boolean parentExists = fileExistsWithRetry(parent);
                if (parentExists) {
                    boolean alreadyExists = fileExistsWithRetry(f);
                    if (!alreadyExists) {
                        SafDocument documentFile = getDocumentFile(parent);
                        if (documentFile != null) {
                            ret = DocumentsContract.createDocument(AppContext.context.getContentResolver(),
                                    documentFile.getUri(), DocumentsContract.Document.MIME_TYPE_DIR,
                                    f.getName());
                            ElapsedTimer.waitUntil(new ActivityAction(documentFile, 11));
                        }
                    }
                }
            }
        } else {
            SafDocument documentFile = getDocumentFile(f);
            if (documentFile != null && documentFile.exists()) {
                ret = documentFile.getUri();
            }
        }
        return ret;
    }

    /**
     * Returns null without storage, for unmanaged files or a null root path. It returns the root
     * itself for the root path, a RawFile for a managed path outside it, and otherwise a child
     * document. A missing file under the root is created inside its parent, so this lookup can
     * create a new document. That document is returned only after waitUntil on CreatedFileCheck
     * succeeds and it exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static SafDocument getDocumentFile(File file) throws FileNotFoundException {
        fileLock.lock();
        try {
            SafDocument ret = null;
            if (storage != null) {

                if (isStorageManaged(file)) {
                    String rootPath = ((StorageSetup.TreeProvider) storage).getRootPath(file);

                    if (rootPath != null) {
                        // Trimming one trailing slash lets /r/ match /r exactly and /r/x by
                        // prefix.
                        if (rootPath.endsWith("/")) {
                            rootPath = rootPath.substring(0, rootPath.length() - 1);
                        }

                        String newPath = file.getAbsolutePath();

                        if (newPath.startsWith(rootPath)) {
                            SafRoot root = ((StorageSetup.TreeProvider) storage).getRoot();
                            if (newPath.equals(rootPath)) {
                                ret = root;
                            } else if (root != null) {
                                if (fileExistsWithRetry(file)) {
                                    ret = getChildDocument(root, file);
                                } else {
                                    // create the document inside its parent directory
                                    Uri parentUri = getDocumentUri(file.getParentFile());

                                    if (parentUri != null) {
                                        Uri childUri = DocumentsContract.createDocument(AppContext.context.getContentResolver(),
                                                parentUri, "", file.getName());

                                        boolean done = ElapsedTimer.waitUntil(new CreatedFileCheck(childUri, file));

                                        if (done && childUri != null) {
                                            UriDocument created = new UriDocument(AppContext.context, childUri);
                                            if (created.exists()) {
                                                ret = created;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            ret = new RawFile(file);
                        }
                    }
                }
            }
            return ret;
        } finally {
            fileLock.unlock();
        }
    }

    /**
     * Takes no fileLock; as a static synchronized method it locks the FileSystemAccess class.
     * flags 1 appends. Other values open without append, and flags 0 also deletes an existing file
     * before the first attempt. After two failed attempts, each followed by a 100 ms sleep, the
     * last IOException is thrown.
     */
    public static synchronized BufferedOutputStream createOutputStream(File file, int flags) throws IOException {
        BufferedOutputStream ret = null;

        File parent = file.getParentFile();
        boolean exists = fileExistsWithRetry(parent);
        IOException exception = null;
        for (int i = 0; i < 2; i++) {
            if (file.exists() && flags == 0 && i == 0) {
                FileUtils.delete(file);
            }
            try {
                if (!exists) {
                    // Directories are made only if the parent was missing at the start; a
                    // successful mkdirs records this so the second attempt skips it.
                    if (!parent.mkdirs()) {
                        if (parent.getParentFile().canWrite()) {
                            parent.mkdir();
                        } else {
                            // try to force the parent permissions
                            parent.getParentFile().setWritable(true);
                            // try again
                            parent.mkdirs();
                        }
                    } else {
                        exists = true;
                    }
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                ret = new BufferedOutputStream(new FileOutputStream(file, flags == 1));
                break;
            } catch (FileNotFoundException e) {
                exception = e;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            } catch (IOException e) {
                exception = e;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
        }
        // ret is null here only after both attempts threw, so exception holds the last failure.
        if (ret == null) {
            if (exception instanceof FileNotFoundException) {
                throw (FileNotFoundException) exception;
            } else if (exception instanceof IOException) {
                throw exception;
            }
        }
        return ret;
    }

    /**
     * A managed file is written through ContentResolver on its document URI, in mode w or wa when
     * flags is 1. The path must also show in the File API, and a document not yet existing is
     * polled until timeoutMillis. With no stream, as for every unmanaged file, createOutputStream
     * is used.
     */
    public static BufferedOutputStream openOutputStream(File file, int flags) throws IOException {
        fileLock.lock();
        try {
            BufferedOutputStream ret = null;

            boolean isManaged = isStorageManaged(file);

            if (isManaged) {
                SafDocument documentFile = getDocumentFile(file);

                if (file.exists() && documentFile != null) {
                    boolean exists = documentFile.exists();

                    if (!exists) {
                        final ElapsedTimer waitTimer = new ElapsedTimer();
                        final ElapsedTimer timer = new ElapsedTimer();

                        while (true) {
                            ThreadUtils.pause(1000, waitTimer);
                            exists = documentFile.exists();
                            if (exists) {
                                break;
                            }

                            if (timer.elapsedMillis() >= timeoutMillis) {
                                break;
                            }
                        }
                    }

                    if (exists) {
                        String mode;
                        // Taking the reentrant lock again while it is held only raises its hold
                        // count.
                        fileLock.lock();
                        try {
                            mode = "w";
                            if (flags == 1) {
                                mode = "wa";
                            }
                        } finally {
                            fileLock.unlock();
                        }
                        try {
                            ret = new BufferedOutputStream(AppContext.context.getContentResolver().openOutputStream(documentFile.getUri(), mode));
                        } catch (IllegalArgumentException ignored) {
                            try {
                                documentFile = getDocumentFile(file);
                                if (file.exists()) {
                                    ret = new BufferedOutputStream(AppContext.context.getContentResolver().openOutputStream(documentFile.getUri(), mode));
                                }
                            } catch (IllegalArgumentException e) {
                                UriDocument ud = getChildDocument(((StorageSetup.TreeProvider) storage).getRoot(), file);
                                if (file.exists()) {
                                    ret = new BufferedOutputStream(AppContext.context.getContentResolver().openOutputStream(ud.uri, mode));
                                }
                            }
                        }
                    }
                }
            }
            if (ret == null) {
                ret = createOutputStream(file, flags);
            }
            return ret;
        } finally {
            fileLock.unlock();
        }
    }

    public interface StorageProvider {
    }

    public interface Callback {
        void onResult(boolean result);
    }
}
