// Stand-in for androidx.preference.PreferenceInflater: builds entries from a preference XML.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public final class PreferenceInflater {
    public final Context context;
    public final PreferenceManager manager;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /** The XML's children go into root; without a root the XML's root element becomes it. */
    public PreferenceGroup inflate(XmlPullParser parser, PreferenceGroup root) {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            PreferenceGroup result = root;
            if (result == null) {
                result = (PreferenceGroup) create(parser.getName(), attrs);
                result.onAttachedToHierarchy(manager);
            }
            children(parser, attrs, result);
            return result;
        } catch (Exception e) {
            // The real inflater throws InflateException instead.
            throw new IllegalStateException("Cannot inflate the preferences", e);
        }
    }

    private void children(XmlPullParser parser, AttributeSet attrs, PreferenceGroup group) throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                // Every start tag becomes an entry here, whereas the real inflater reads intent
                // and extra tags as data of the parent entry.
                Preference preference = create(parser.getName(), attrs);
                group.addPreference(preference);
                if (preference instanceof PreferenceGroup) children(parser, attrs, (PreferenceGroup) preference);
            }
        }
    }

    private Preference create(String tag, AttributeSet attrs) throws Exception {
        String name = tag.contains(".") ? tag : "androidx.preference." + tag;
        return (Preference) Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
    }
}
