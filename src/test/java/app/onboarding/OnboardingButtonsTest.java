/*
 * Robolectric tests for InsetsListener, PurchaseClickListener and SkipClickListener on
 * StartLikeProActivity. screen() builds a fully set-up activity and gives it an OnboardingInfo for
 * the offer id, or null; click() fires the purchase listener with the test's own PremiumHelper and
 * then idles the main looper, so anything the listener posted has run before the assertions.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import premium.OnboardingInfo;
import premium.PremiumHelper;

@RunWith(RobolectricTestRunner.class)
public class OnboardingButtonsTest {
    private final PremiumHelper premium = new PremiumHelper();

    private StartLikeProActivity screen(String offerId) {
        StartLikeProActivity activity = Robolectric.buildActivity(StartLikeProActivity.class).setup().get();
        activity.c = offerId == null ? null : new OnboardingInfo(offerId);
        return activity;
    }

    private void click(StartLikeProActivity activity) {
        new PurchaseClickListener(activity, premium).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void insetsPadTheViewsAndPassThrough() {
        StartLikeProActivity activity = screen(null);
        View anchor = new View(activity);
        View content = new View(activity);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build();
        // The listener must hand back the same insets object and turn the 24 top inset into the
        // anchor's top padding and the 48 bottom inset into the content's bottom padding.
        assertSame(insets, new InsetsListener(anchor, content).onApplyWindowInsets(content, insets));
        assertEquals(24, anchor.getPaddingTop());
        assertEquals(48, content.getPaddingBottom());
    }

    @Test
    public void purchaseRecordsTheClickAndRunsTheUnpaidPurchaseFlow() {
        StartLikeProActivity activity = screen(null);
        // With no offer, a click must record nothing.
        click(activity);
        assertTrue(premium.h.purchaseClicks.isEmpty());

        activity.c = new OnboardingInfo("pro_yearly");
        // With an offer the click is recorded as onboarding: plus the offer id, and an unpaid user
        // stays on the screen.
        click(activity);
        assertEquals(List.of("onboarding:pro_yearly"), premium.h.purchaseClicks);
        assertFalse(activity.isFinishing());

        // Once purchased, the same click must finish the activity.
        premium.purchased = true;
        click(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipAndAnEmptyOfferLeaveTheScreen() {
        StartLikeProActivity skipped = screen("pro_yearly");
        new SkipClickListener(skipped).onClick(null);
        assertTrue(skipped.isFinishing());

        premium.g.on = true;
        StartLikeProActivity noOffer = screen("");
        // An empty offer id must finish the screen without recording a purchase click.
        click(noOffer);
        assertTrue(noOffer.isFinishing());
        assertTrue(premium.h.purchaseClicks.isEmpty());
    }
}
