/*
 * Builds the WebView for the web-view screen. Links are handed to ExternalLinkWebViewClient, pages
 * fit the screen width, can be zoomed and load without cache, and in dark mode the content is
 * darkened by the best means the platform version offers.
 */
package app.settings

import timber.log.Timber

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment
import app.graphics.AlgorithmicDarkening
import app.graphics.ForceDark
import app.graphics.WebViewFeatureCheck

class WebViewFactory(
    private val webViewFragment: WebViewFragment,
    private val isInDarkMode: Boolean,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {

            // Links are handed to an external app
            webViewClient = ExternalLinkWebViewClient(webViewFragment.requireContext())

            with(settings) {
                loadWithOverviewMode = true
                useWideViewPort = true
                // Fetches each page from the network instead of using cached copies.
                cacheMode = WebSettings.LOAD_NO_CACHE

                setSupportZoom(true)
                // Darken the page content when dark mode is requested
                if (isInDarkMode) when {
                    Build.VERSION.SDK_INT >= 33 -> AlgorithmicDarkening.enable(this)
                    Build.VERSION.SDK_INT >= 29 -> {
                        if (WebViewFeatureCheck.isSupported("FORCE_DARK")) {
                            ForceDark.enable(this)
                        } else {
                            Timber.tag("WebViewFragment").w("FORCE_DARK feature not supported")
                        }
                    }

                    else -> Timber.tag("WebViewFragment").w(
                        "Dark mode not enabled or SDK version not supported"
                    )
                }
            }
        }
    }
}
