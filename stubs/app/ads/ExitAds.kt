// Stand-in for the ads helper library's exit-ad owner: it loads through the ad SDK stand-in, which has no ad network.
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ExitAds {
    @JvmField var isAdShowing = false
    var exitAdResult: Result? = null
    val adManager = AdManager()
    val logger = Logger()

    suspend fun loadExitAdInto(activity: Activity, container: ViewGroup, animate: Boolean): Result {
        val view = coroutineScope {
            suspendCancellableCoroutine<View?> { launch { NativeExitAdLoader(this@ExitAds, it, activity).run() } }
        }
        view?.let { container.addView(it) }
        return Result(view)
    }

    class Result(val view: View?)

    class NativeAd(val renderer: MaxNativeAdLoader, val data: MaxAd)

    class AdManager {
        /** Set only by a test; without it a load fails, as it does with no ad network. */
        @JvmField var ad: MaxAd? = null

        fun load(exitAd: Boolean, placement: String?): LoadResult =
            ad?.let { LoadResult.Success(NativeAd(MaxNativeAdLoader(), it)) } ?: LoadResult.Failure("no ad network")
    }

    class Logger {
        fun b(message: String) {
            Log.w("ExitAds", message)
        }
    }
}
