// Stand-in for androidx.preference.Preference (its x() renamed): one entry of a settings list, its value in the default SharedPreferences.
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
    public final Context mContext;
    public OnPreferenceChangeListener mOnChangeListener;
    public OnPreferenceClickListener mOnClickListener;
    public Object mDefaultValue;
    /** The row's layout; 0 is the two-line list row. */
    public int mLayoutResId;
    public Drawable mIcon;
    public int mIconResId;
    /** The list that shows this entry. */
    public OnPreferenceChangeInternalListener mListener;
    /** The key the value is stored under. */
    public String mKey;
    public CharSequence title;
    public CharSequence summary;
    public boolean visible = true;

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Serializable newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeInternalListener {
        void onPreferenceChange(Preference preference);
    }

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        if (attrs != null) {
            mKey = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
            title = text(attrs, "title");
            summary = text(attrs, "summary");
        }
    }

    private CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", name, 0);
        return id != 0 ? mContext.getText(id) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", name);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChanged();
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public void setKey(String key) {
        mKey = key;
    }

    /** A no-argument setter of the real class whose effect is not known; nothing changes here. */
    public void x() {
    }

    /** The list shows the entry anew. */
    public void notifyChanged() {
        if (mListener != null) mListener.onPreferenceChange(this);
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            notifyChanged();
        }
    }

    public SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /** The change listener decides whether the new value is taken. */
    public boolean callChangeListener(Serializable newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    public void performClick() {
        onClick();
        if (mOnClickListener != null) mOnClickListener.onPreferenceClick(this);
    }

    protected void onClick() {
    }

    /** The row: icon, title and summary in the layout mLayoutResId (or the two-line list row). */
    public View getView(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId != 0 ? mLayoutResId : android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(title);
        TextView summaryView = view.findViewById(android.R.id.text2);
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        ImageView icon = view.findViewById(android.R.id.icon);
        if (icon != null) icon.setImageDrawable(mIcon);
        return view;
    }
}
