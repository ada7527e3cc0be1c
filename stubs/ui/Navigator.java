// Stand-in for the premium helper library's page opener (renamed): shows the page's address in a browser.
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class Navigator {
    public static void open(Activity activity, Object page) {
        if (page != null) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.toString())));
    }
}
