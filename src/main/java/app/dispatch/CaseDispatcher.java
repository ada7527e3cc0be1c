/*
 * Gathers small callbacks into one class: setting validators for lists and single values, a cursor
 * transform into upload destinations, a JSON parser for binary-image records, a version extractor,
 * a bundle factory, a remote-config continuation and a background task. It keeps no state apart
 * from kind. Only isValid, validate and run branch on kind, and the other methods behave the same
 * for every kind.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.JsonReader;

import com.android.music.MusicUtils;
import com.applovin.exoplayer2.h.ad_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.valrezo.tools.BaseApplication;
import com.valrezo.tools.ErrorReporter;
import com.valrezo.tools.MainThread;
import com.valrezo.tools.Setup;
import com.valrezo.tools.TaskExecutor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import crashmodel.BinaryImage;
import crashmodel.Report;
import crashreport.JsonTransform;
import encoders.ReportEncoder;
import preferences.AppContext;
import preferences.CounterSettings;
import preferences.FractionSettings;
import preferences.LimitSettings;
import preferences.ListSettings;
import preferences.NumberSettings;
import preferences.Setting;
import preferences.SettingsKeysC;
import preferences.SettingsKeysE;
import preferences.SettingsKeysF;
import preferences.SettingsKeysJ;
import preferences.SettingsKeysL;
import preferences.SettingsKeysO;
import preferences.SettingsKeysP;
import preferences.TextSettings;
import settings.SettingKeyRef;
import support.Registry;
import transportcore.EventStoreLog;
import transportruntime.Destination;
import transportruntime.DestinationValue;
import transportstore.EventStore;
import transportutil.Priorities;
import validation.ListValidator;
import validation.ValueValidator;
import versioning.VersionComponent;

public final class CaseDispatcher implements
        VersionComponent.Extractor, TaskExecutor.Task2,
        com.applovin.exoplayer2.g_2.a_2, EventStore.Transform,
        Registry.Entry,
        JsonTransform.Parser,
        SuccessContinuation,
        ValueValidator,
        ListValidator
{
    /**
     * Chooses the branch in isValid, validate and run; the other methods ignore it.
     */
    public final int kind;

    public CaseDispatcher(int kind){
        this.kind = kind;
    }

    @Override public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle){return ad_2.b(bundle);}

    /**
     * Every branch gives the same answer, true only for a list with at least one element, so an
     * empty list fails for every kind. The setting locals are read but do not affect the result.
     */
    @Override public final boolean isValid(List list){switch (kind){case 12:{ListValidator setting=AppContext.Keys.validator;return list.size()>=1;}
        case 14:{ListValidator setting=ListSettings.validator;return list.size()>=1;}
        case 15:{Setting setting=SettingsKeysJ.key;return list.size()>=1;}
        case 16:{Setting setting=SettingsKeysC.key;return list.size()>=1;}
        case 19:{Setting setting=SettingsKeysL.key;return list.size()>=1;}
        case 20:{Setting setting=SettingsKeysL.key;return list.size()>=1;}
        case 24:{SettingKeyRef<Boolean> setting=SettingsKeysF.key;return list.size()>=1;}
        default:{Setting setting=SettingsKeysO.key;return list.size()>=1;}}}

    /**
     * Each branch casts to the value type expected for its kind, so a value of another type throws
     * ClassCastException instead of returning false. Kinds 10, 21, 22, 23 and the default accept
     * zero.
     */
    @Override public final boolean validate(final Object value){switch (kind){case 9:{return!((String)value).isEmpty();}
        case 10:{SettingKeyRef<Long> setting=NumberSettings.key;return((Long)value)>=0L;}
        // Kind 13 is strict: 0.0 and negative values fail, while 0.25 passes.
        case 13:{ValueValidator setting=FractionSettings.validator;return((Double)value)>0.0;}
        case 21:{SettingKeyRef<Long> setting=CounterSettings.key;return((Long)value)>=0L;}
        case 22:{SettingKeyRef<Long> setting=SettingsKeysE.key;return((Long)value)>=0L;}
        case 23:{SettingKeyRef<Double> setting=LimitSettings.key;return((Double)value)>=0.0;}
        // Kind 26 rejects only the empty string, the same test kind 9 makes with isEmpty.
        case 26:{ValueValidator setting=TextSettings.Keys.validator;return ((String) value).length()>=1;}
        // Both bounds are inclusive: 0.0 and 1.0 pass, and 1.5 or -0.1 fail. NaN fails because
        // both comparisons are false.
        case 28:{Setting setting=SettingsKeysP.key;double d=(Double)value;return(d>=0.0)&&(d<=1.0);}
        // Every kind not listed above goes here and must be given a Long, or the cast throws.
        default:{Setting setting=SettingsKeysP.key;return((Long)value)>=0L;}}}

    /**
     * The fetched response is ignored; an already completed task with a null result lets the chain
     * go on without passing data along.
     */
    @Override public final Task then(final Object result){com.google.firebase.remoteconfig.internal.a_2.a_3 response=(com.google.firebase.remoteconfig.internal.a_2.a_3)result;return Tasks.forResult(null);}

    @Override
    public final String extract(Context context)
    {
        return FirebaseCommonRegistrar.a(context);
    }

    /**
     * Reads one JSON object into a BinaryImage builder, skipping unknown keys. For example,
     * {"size":4096,"extra":1} sets size and skips extra. A null name is rejected at once with
     * NullPointerException. The uuid arrives as Base64 (decoded with NO_WRAP) and is stored as
     * text in Report.CHARSET.
     */
    @Override public final Object parse(JsonReader reader) throws IOException{ReportEncoder encoder=JsonTransform.encoder;BinaryImage.Builder builder=new BinaryImage.Builder();reader.beginObject();while(reader.hasNext()) {String key=reader.nextName();switch (key){case "baseAddress":{builder.baseAddress=reader.nextLong();break;}
        case "size":{builder.size=reader.nextLong();break;}
        case "name":{String value=reader.nextString();if(value==null){throw new NullPointerException("Null name");}
            builder.name=value;break;}
        case "uuid":{String value=reader.nextString();byte[]bytes=Base64.decode(value,Base64.NO_WRAP);builder.uuid=new String(bytes,Report.CHARSET);break;}
        default:reader.skipValue();}}reader.endObject();return builder.build();}

    /**
     * Turns each remaining cursor row into a Destination: column 1 is the name, column 2 an int
     * mapped to a priority, and column 3 optional Base64 extras. A null column 3 leaves extras
     * null. Rows keep cursor order, and an empty cursor gives an empty list.
     */
    @Override public final Object apply(final Object rows) {Cursor cursor=(Cursor)rows;EventStoreLog log=EventStore.log;ArrayList destinations=new ArrayList();while(cursor.moveToNext()){DestinationValue.Builder builder=Destination.builder();builder.setName(cursor.getString(1));builder.setPriority(Priorities.fromValue(cursor.getInt(2)));String extras=cursor.getString(3);builder.extras=extras==null?null:Base64.decode(extras,Base64.DEFAULT);destinations.add(builder.build());}return destinations;}

    @Override
    public final void run()
    {
        // Kind 1 submits a MultiPurposeCallback; any other kind prepares setup and then resumes
        // the main thread. Both calls share one try block, so a failing prepare skips the resume
        // and is only reported.
        switch (kind) {
            default:
                Handler handler = BaseApplication.handler;
                try {
                    Setup.prepare();
                    MainThread.resume();
                } catch (Exception e) {
                    ErrorReporter.report(e, true);
                }
                break;
            case 1:
                Uri uri = MusicUtils.MEDIA_URI;
                TaskExecutor.submit(new MultiPurposeCallback(0));
                break;
        }
    }
}
