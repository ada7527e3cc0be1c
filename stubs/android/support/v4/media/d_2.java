// Stand-in for a merged string-builder helper of the support library (renamed as android.support.v4.media.d_2).
package android.support.v4.media;

public final class d_2 {
    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
