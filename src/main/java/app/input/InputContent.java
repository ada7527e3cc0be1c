/*
 * Holds content an input method offers (content URI, description, optional link URI) behind one
 * interface. On API 25 and up it wraps the platform InputContentInfo and forwards every call to
 * it; below that it keeps the three values itself, where requestPermission does nothing and unwrap
 * yields null.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {

    public final InputContentImpl impl;

    /**
     * Wraps an existing platform-backed holder as is.
     */
    public InputContent(InputContentApi25 inputContentApi25) {
        this.impl = inputContentApi25;
    }

    public InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo only exists from API 25, so older devices get the plain value holder.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.impl = new InputContentLegacy(contentUri, description, linkUri);
        }
    }

    public static final class InputContentApi25 implements InputContentImpl {
        public final InputContentInfo info;

        /**
         * Throws ClassCastException unless given an InputContentInfo.
         */
        public InputContentApi25(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Asks the platform for temporary read access to the content URI that the input method
            // granted.
            this.info.requestPermission();
        }

        @Override
        public final Object unwrap() {
            return this.info;
        }

        public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public static final class InputContentLegacy implements InputContentImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final void requestPermission() {
        }

        /**
         * No platform object exists below API 25, so callers must not rely on a non-null result
         * here.
         */
        @Override
        public final Object unwrap() {
            return null;
        }
    }

    /**
     * Common view over both holders; unwrap exposes the underlying platform object when there is
     * one.
     */
    public interface InputContentImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }
}
