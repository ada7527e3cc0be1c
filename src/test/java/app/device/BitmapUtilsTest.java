/*
 * Checks that BitmapUtils.copyBitmap turns a 4 by 3 RGB_565 bitmap into ARGB_8888 while keeping
 * its size and pixel colour; native graphics mode makes the pixels real.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    @Test
    public void copiesIntoTheNewConfig() {
        Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.RGB_565);
        // Pure red survives the 565 format exactly, since a full 5-bit red channel widens back to
        // 255, so one pixel can be compared for equality.
        source.eraseColor(Color.RED);
        Bitmap copy = BitmapUtils.copyBitmap(source, Bitmap.Config.ARGB_8888);
        assertEquals(4, copy.getWidth());
        assertEquals(3, copy.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, copy.getConfig());
        assertEquals(Color.RED, copy.getPixel(2, 1));
    }
}
