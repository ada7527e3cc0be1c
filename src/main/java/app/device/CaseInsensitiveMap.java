/*
 * Keeps a string-keyed map that answers lookups by exact spelling and case-insensitively. Each put
 * stores the value under the key as given in exactMap and under its US-locale lower-case form in
 * the inherited map. Lookups try exactMap first and fall back to the lower-case form, while clear
 * and remove keep both maps in step.
 */
package app.device;

import java.util.HashMap;
import java.util.Locale;

public final class CaseInsensitiveMap<E> extends HashMap {
    public final HashMap<String, E> exactMap = new HashMap<>(100);

    public final boolean hasKey(String key) {
        // A null key is never present, and any spelling that matches a stored key when case is
        // ignored counts as present.
        return key != null && (this.exactMap.containsKey(key) || super.containsKey(key.toLowerCase(Locale.US)));
    }

    public final Object putValue(Object value, String key) {
        if (key == null) {
            return null;
        }
        this.exactMap.put(key, (E) value);
        // Returns the earlier value under the lower-case key: after put "FOO"=a then "Foo"=b, the
        // call returns a, and get("FOO") still gives a through exactMap while get("fOO") gives b.
        return super.put(key.toLowerCase(Locale.US), (E) value);
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.HashMap
    public final void clear() {
        this.exactMap.clear();
        super.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.HashMap
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return hasKey((String) obj);
        }
        // Keys that are not strings, including null, are reported absent.
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final E get(Object obj) {
        if (obj instanceof String) {
            String key = (String) obj;
            if (key != null) {
                E e = this.exactMap.get(key);
                return e == null ? (E) super.get(key.toLowerCase(Locale.US)) : e;
            }
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map, java.util.HashMap
    public final Object put(Object key, Object value) {
        return putValue(value, (String) key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final E remove(Object obj) {
        if (obj instanceof String) {
            String key = (String) obj;
            if (key != null) {
                // Every spelling of the key goes, so no exact-case entry outlives the removal.
                this.exactMap.keySet().removeIf(k -> k.toLowerCase(Locale.US).equals(key.toLowerCase(Locale.US)));
                return (E) super.remove(key.toLowerCase(Locale.US));
            }
        }
        return null;
    }
}
