/*
 * Loads one native exit ad through ExitAds' ad manager and hands the outcome to a waiting
 * coroutine through the given continuation. A failed load is logged and resumes the continuation
 * with null. A successful load builds a MaxNativeAdView from a binder that maps layout ids and
 * renders the ad into it on the main thread. The continuation is then resumed with that view.
 */
package app.ads

import android.content.Context
import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.musicplayer.blue.R

class NativeExitAdLoader(
    private val exitAds: ExitAds,
    private val continuation: CancellableContinuation<View?>,
    private val context: Context
) {
    suspend fun run() {
        val adResult =
            exitAds.adManager.load(true, null)

        if (adResult !is LoadResult.Success) {
            exitAds.logger.b(
                "AppLovin exit ad failed to load. Error: " + (adResult as? LoadResult.Failure)?.error
            )
            // The isActive check keeps a cancelled continuation from being resumed.
            if (continuation.isActive) continuation.resume(null)
            return
        }
        // If the load succeeded but the waiting side is no longer active, nothing is built and the
        // continuation is left untouched.
        if (!continuation.isActive) return

        val nativeAd = adResult.value
        // The ad view is built and filled on the main thread because it creates and changes views.
        val nativeAdView = withContext(Dispatchers.Main) {
            val binder = MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad_native_layout)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build()
            // The renderer fills the bound title, body, icon, media and call-to-action views from
            // the ad data.
            MaxNativeAdView(binder, context).also { nativeAd.renderer.render(it, nativeAd.data) }

        }

        continuation.resume(nativeAdView)
    }
}
