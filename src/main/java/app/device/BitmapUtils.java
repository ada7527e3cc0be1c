/*
 * Copies a bitmap into a new bitmap in a chosen pixel configuration by drawing it onto a canvas
 * backed by the new bitmap.
 */
package app.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.renderscript.RenderScript;

import java.lang.ref.WeakReference;

public final class BitmapUtils {
    public static WeakReference<RenderScript> renderScriptRef = null;

    public static Bitmap copyBitmap(Bitmap source, Bitmap.Config config) {
        // The copy keeps the source's width and height; only the pixel format comes from config.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        Canvas c = new Canvas(result);
        Paint sharedPaint = new Paint();
        // drawBitmap uses only the paint's alpha, so the source is copied at full opacity.
        sharedPaint.setColor(Color.BLACK);
        c.drawBitmap(source, 0.0f, 0.0f, sharedPaint);
        return result;
    }
}
