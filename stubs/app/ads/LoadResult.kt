// Stand-in for the ads helper library's load result.
package app.ads

sealed class LoadResult {
    class Success(val value: ExitAds.NativeAd) : LoadResult()

    class Failure(val error: Any?) : LoadResult()
}
