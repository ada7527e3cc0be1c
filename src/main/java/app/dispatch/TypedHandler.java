/*
 * Provides one implementation behind several callback interfaces, so the same object can be passed
 * to unrelated APIs. parse turns one JSON object into thread information, and extract reports the
 * target SDK level. validate and isValid act as value and list checks, and the rule each applies
 * comes from the final type set at construction. The same type also chooses the factory fromBundle
 * delegates to, so each instance keeps one behaviour for its life.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import callbacks.FailureListener;
import com.applovin.exoplayer2.h.ac_2;
import model.ImmutableList;
import model.ThreadInfo;
import ops.Operation;
import platforminfo.LibraryVersionComponent;
import serialization.ReportJsonParser;
import validation.ListValidator;
import validation.ValueValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One class serves several callback interfaces. The int type picks the branch only in
 * validate(Object), isValid(List) and fromBundle; the other methods ignore it.
 */
public final class TypedHandler implements LibraryVersionComponent.VersionExtractor<Context>, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g_2.a_2, FailureListener, Operation.Listener, ReportJsonParser.ElementParser,
        ValueValidator, ListValidator {
    
    public final int type;

    public TypedHandler(int type) {
        this.type = type;
    }

    @Override
    public final String extract(Context context) {
        // Returns the target SDK level as decimal text (33 becomes "33"), or an empty string when
        // the context has no application info.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Delegates to a static helper, passing this instance along with the uri and map.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        ThreadInfo.Builder builder = new ThreadInfo.Builder();
        reader.beginObject();
        // Fields are read in any order. Unknown keys are skipped with skipValue so extra fields do
        // not stop parsing, and fields never seen stay at the builder's initial values when build
        // runs.
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    ArrayList list = new ArrayList();
                    // Each element of "frames" is parsed in turn, and the collected list is
                    // wrapped as an immutable list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(ReportJsonParser.parseFrame(reader));
                    }
                    reader.endArray();
                    builder.frames = new ImmutableList(list);
                    break;
                case "name":
                    String name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    break;
                case "importance":
                    builder.importance = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Failures passed here are discarded; nothing is logged or rethrown.
     */
    @Override
    public final void onFailure(Exception exc) {
    }

    /**
     * Returns the extractor array from a static factory; no instance state is involved.
     */
    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.g_2.g();
    }

    /**
     * Each case expects a particular boxed type for p. Types 9, 19, 22, 23 and 24 need a non-empty
     * String, 11 a Double above zero, and 21 a Double from 0 to 1 inclusive. Types 15, 20, 26 and
     * every other type need a Long of zero or more. A mismatched type throws ClassCastException,
     * and a null p throws when unboxed or measured. For example, type 21 accepts 1.0 but rejects
     * 1.5, and type 11 rejects 0.0.
     */
    @Override
    public final boolean validate(Object p) {
        boolean fallback = false;
        switch (type) {
            case 9:
                String it = (String) p;
                if (it.length() >= 1) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 11:
                double d11 = ((Double) p).doubleValue();
                if (d11 > 0.0d) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 15:
                long l10 = ((Long) p).longValue();
                if (l10 >= 0) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 19:
                String it2 = (String) p;
                if (it2.length() >= 1) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 20:
                long l14 = ((Long) p).longValue();
                if (l14 >= 0) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 21:
                double d10 = ((Double) p).doubleValue();
                if (d10 >= 0.0d && d10 <= 1.0d) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 22:
                String it3 = (String) p;
                if (it3.length() >= 1) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 23:
                String it4 = (String) p;
                if (it4.length() >= 1) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 24:
                String it5 = (String) p;
                if (it5.length() >= 1) {
                    fallback = true;
                    return fallback;
                }
                break;
            case 26:
                long l13 = ((Long) p).longValue();
                if (l13 >= 0) {
                    fallback = true;
                    return fallback;
                }
                break;
            default:
                long l15 = ((Long) p).longValue();
                if (l15 >= 0) {
                    fallback = true;
                    return fallback;
                }
                break;
        }
        return fallback;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Type 2 uses one static factory; every other type uses the other.
        switch (type) {
            case 2:
                return ac_2.b(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean fallback = true;
        switch (type) {
            case 10:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 12:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 13:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 14:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 17:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 18:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 25:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            case 28:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
            default:
                if (list.size() < 1) {
                    return false;
                }
                return fallback;
        }
    }
}
