// Stand-in for androidx.core's LocaleListCompat: the device's locale list.
package locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public final LocaleList list;

    public LocaleListCompat(LocaleList list) {
        this.list = list;
    }

    public int size() {
        return list.size();
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
