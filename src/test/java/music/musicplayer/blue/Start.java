/*
 * Launches whichever activity the package manager's launch intent names, on five tracks with
 * Robolectric's native graphics, after Tracks.bindPlayer. It then prints the text of each row the
 * list has laid out and renders the whole window into a PNG.
 */
package music.musicplayer.blue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.artists.Tracks;

/** The start (README): the app as a phone starts it, on a few tracks; prints the rows and writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Tracks.register();
        Tracks.add("Blue Train", "John Coltrane", "Blue Train");
        Tracks.add("Giant Steps", "John Coltrane", "Giant Steps");
        Tracks.add("So What", "Miles Davis", "Kind of Blue");
        Tracks.add("Freddie Freeloader", "Miles Davis", "Kind of Blue");
        Tracks.add("Take Five", "Dave Brubeck", "Time Out");
        Tracks.bindPlayer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so the test follows the manifest's launcher;
        // asSubclass throws if that class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Tracks.settle();

        System.out.println(launch.getComponent().getClassName() + " shows:");
        ListView list = activity.findViewById(R.id.recyclerView);
        // A ListView's children are only its laid-out rows, so rows past the screen's height are
        // not printed.
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("  " + texts(list.getChildAt(i)));

        View decor = activity.getWindow().getDecorView();
        // Sized from the decor view after setup(); a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Walks the view tree depth first: a TextView, including subclasses such as Button, gives its
     * own text and is not descended; a group joins its children's non-empty texts with " · "; any
     * other view gives "". For example, a row holding "So What" and "Miles Davis" prints as "So
     * What · Miles Davis".
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) texts.append(texts.length() == 0 ? "" : "  ·  ").append(text);
        }
        return texts.toString();
    }
}
