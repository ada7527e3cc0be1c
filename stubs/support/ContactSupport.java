// Stand-in for the premium helper's contact-support helper: a mail to support (the VIP address when there is one).
package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class ContactSupport {
    public static void sendEmail(Activity activity, String email, String vipEmail) {
        String to = vipEmail != null ? vipEmail : email;
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to)));
    }
}
