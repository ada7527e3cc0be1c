/*
 * One class implements several unrelated callback interfaces, and the kind field picks the
 * behaviour in apply, validate, fromBundle and isValid. The other methods ignore kind. apply
 * either joins byte blobs from a cursor or encodes a message. parseJson builds FileData from a
 * JSON object. run plays the tracks of the selected artist or album. The validators check
 * non-empty strings and lists, and ranges on numbers.
 */
package app.media;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import com.android.music.MusicUtils;
import com.android.music.legacy.ArtistAlbumBrowserActivity;
import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.g_2;

import encoders.MessageEncoders;
import encoding.StreamEncoder;
import events.Event;
import files.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.AlbumSource;
import model.ArtistSource;
import json.JsonTransform;
import messages.EncodableMessage;
import model.FileData;
import persistence.EventStore;
import validation.ListValidator;
import validation.EventReporter;
import validation.ValueValidator;

public final class DispatchAdapter implements com.valrezo.tools.TaskExecutor.Task2, g_2.a_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, EventStore.Function, JsonTransform.ObjectParser, FileUtils,
        EventReporter.Listener, ListValidator, ValueValidator {
    // Selects which of the merged behaviours each method performs
    public final int kind;
    /**
     * kind is fixed for the object's life; for example, new DispatchAdapter(4).apply(cursor) joins
     * blobs, while any other kind casts the input to EncodableMessage.
     */
    public DispatchAdapter(int kind) {this.kind = kind;}
    /**
     * Does nothing for every kind.
     */
    @Override
    public final void onEvent(Event event) {}
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // Works in two passes: it first collects the blobs and sums their lengths, so the
            // result is allocated once. Blobs of 3 and 5 bytes give an 8-byte array, with the
            // second blob copied at offset 3. An empty cursor yields a zero-length array. Each
            // row's column 0 must be non-null, or blob.length throws.
            case 4: {
                Cursor cursor = (Cursor) input;
                ArrayList chunks = new ArrayList();
                int length = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    length += blob.length;
                }
                byte[] result = new byte[length];
                length = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, length, chunk.length);
                    length += chunk.length;
                }
                return result;
            }
            default: {
                EncodableMessage message = (EncodableMessage) input;
                // Calling getClass forces a NullPointerException on a null message before any
                // encoding starts.
                message.getClass();
                StreamEncoder encoder = MessageEncoders.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(message, byteArrayOutputStream);
                } catch (IOException ignored) {
                    // ignored; whatever was written so far is returned
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }
    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        // Unknown keys are skipped. A key that appears twice keeps its last value.
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Malformed input makes decode throw rather than return partial bytes.
                    contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                // JsonReader.nextString throws if the value is a JSON null or a non-string token,
                // so the null check after it only guards a non-standard reader.
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // Names of absent fields are appended with leading spaces; if both are absent the message
        // reads "Missing required properties: filename contents".
        String missing = "";
        if (filename == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing += " contents";
        }
        if (missing.isEmpty()) {
            return new FileData(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
    @Override
    public final void run() {
        // When the static selection is neither an artist nor an album, playAll receives an empty
        // id array.
        Object selected = ArtistAlbumBrowserActivity.selectedItem;
        MusicUtils.playAll(selected instanceof ArtistSource ? MusicUtils.getArtistTrackIds((ArtistSource) selected) : selected instanceof AlbumSource ? MusicUtils.getAlbumTrackIds((AlbumSource) selected) : new long[0]);
    }
    @Override
    public final boolean validate(Object input) {
        boolean valid = true;
        // Kinds 8, 10, 16, 24 and 26 require a non-empty string. Kinds 12, 14, 18, 19, 20 and the
        // default require a long of at least 0. Kind 27 requires above 0, so 0 fails there but
        // passes the default. Kind 17 requires a double from 0 to 1. A wrong boxed type throws
        // ClassCastException.
        switch (kind) {
            case 8: {
                String text = (String) input;
                // A null string throws here with the parameter name "it" rather than failing later
                // at length().
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    valid = false;
                }
                return valid;
            }
            case 10: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    valid = false;
                }
                return valid;
            }
            case 12: {
                if (((Long) input).longValue() < 0) {
                    valid = false;
                }
                return valid;
            }
            case 14: {
                if (((Long) input).longValue() < 0) {
                    valid = false;
                }
                return valid;
            }
            case 16: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    valid = false;
                }
                return valid;
            }
            case 17: {
                double value = ((Double) input).doubleValue();
                // The negated comparisons make NaN fail both tests, so NaN is rejected along with
                // values such as -0.1 or 1.5.
                if (!(value >= 0.0d) || !(value <= 1.0d)) {
                    valid = false;
                }
                return valid;
            }
            case 18: {
                if (((Long) input).longValue() < 0) {
                    valid = false;
                }
                return valid;
            }
            case 19: {
                if (((Long) input).longValue() < 0) {
                    valid = false;
                }
                return valid;
            }
            case 20: {
                if (((Long) input).longValue() < 0) {
                    valid = false;
                }
                return valid;
            }
            case 24: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    valid = false;
                }
                return valid;
            }
            case 26: {
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                if (text.length() < 1) {
                    valid = false;
                }
                return valid;
            }
            case 27: {
                if (((Long) input).longValue() <= 0) {
                    valid = false;
                }
                return valid;
            }
            default: {
                if (((Long) input).longValue() < 0) {
                    valid = false;
                }
                return valid;
            }
        }
    }
    @Override
    public final boolean evaluate(int value0, int value1, int value2, int value3, int value4) {
        // All five ints pass through unchanged whatever the kind.
        return com.applovin.exoplayer2.e.f.d_2.f(value0, value1, value2, value3, value4);
    }
    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Kind 1 uses one bundle factory; every other kind falls through to the second.
        switch (kind) {
            case 1: {
                return ab_2.c_2.b(bundle);
            }
            default: {
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            }
        }
    }
    @Override
    public final boolean isValid(List list) {
        boolean valid = true;
        // All three branches behave alike: a null list throws, an empty list returns false, and
        // any list with one or more items returns true.
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            }
        }
    }
}
