// Stand-in for a merged string helper of the androidx runtime (renamed as androidx.fragment.app.m_2).
package androidx.fragment.app;

public final class m_2 {
    public static String b(String prefix, Object value) {
        return prefix + value;
    }
}
