// Stand-in for androidx.preference.Preference (renamed members): one entry of a settings list, its value in the default SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

public class Preference {
    /** The context. */
    public final Context c;
    /** The change listener. */
    public OnPreferenceChangeListener g;
    /** The click listener. */
    public OnPreferenceClickListener h;
    /** The default value. */
    public Object w;
    /** The row's layout; 0 is the two-line list row. */
    public int H;
    /** The icon and its resource id. */
    public Drawable m;
    public int l;
    /** The list that shows this entry. */
    public OnPreferenceChangeInternalListener J;
    /** The key the value is stored under. */
    public String n;
    public CharSequence title;
    public CharSequence summary;
    public boolean visible = true;

    public interface OnPreferenceChangeListener {
        boolean b(Preference preference, Serializable newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeInternalListener {
        void onPreferenceChange(Preference preference);
    }

    public Preference(Context context, AttributeSet attrs) {
        c = context;
        if (attrs != null) {
            n = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
            title = text(attrs, "title");
            summary = text(attrs, "summary");
        }
    }

    private CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", name, 0);
        return id != 0 ? c.getText(id) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", name);
    }

    /** setTitle. */
    public void A(CharSequence title) {
        this.title = title;
        i();
    }

    /** setSummary. */
    public void z(CharSequence summary) {
        this.summary = summary;
        i();
    }

    /** setKey. */
    public void y(String key) {
        n = key;
    }

    /** A no-argument setter of the real class whose effect is not known; nothing changes here. */
    public void x() {
    }

    /** notifyChanged: the list shows the entry anew. */
    public void i() {
        if (J != null) J.onPreferenceChange(this);
    }

    /** setVisible. */
    public void B(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            i();
        }
    }

    public SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(c);
    }

    /** The change listener decides whether the new value is taken. */
    public boolean callChangeListener(Serializable newValue) {
        return g == null || g.b(this, newValue);
    }

    public void performClick() {
        onClick();
        if (h != null) h.onPreferenceClick(this);
    }

    protected void onClick() {
    }

    /** The row: icon, title and summary in the layout H (or the two-line list row). */
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(c).inflate(H != 0 ? H : android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(title);
        TextView summaryView = view.findViewById(android.R.id.text2);
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        ImageView icon = view.findViewById(android.R.id.icon);
        if (icon != null) icon.setImageDrawable(m);
        return view;
    }
}
