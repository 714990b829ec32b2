package app.graphics

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings

/**
 * Whether this device's WebView offers a named rendering feature, the way the in-app web pages
 * (WebViewFactory) ask before darkening a page. Known names: "FORCE_DARK" (API 29 and above) and
 * "ALGORITHMIC_DARKENING" (API 33 and above); any other name gives false.
 */
object WebViewFeatureCheck {
    @JvmStatic
    fun isSupported(feature: String): Boolean = when (feature) {
        "FORCE_DARK" -> Build.VERSION.SDK_INT >= 29
        "ALGORITHMIC_DARKENING" -> Build.VERSION.SDK_INT >= 33
        else -> false
    }
}

/**
 * Turns on the WebView's algorithmic darkening (API 33 and above): the page is drawn dark when
 * the app theme is dark. Below API 33 nothing changes.
 */
object AlgorithmicDarkening {
    @JvmStatic
    fun enable(settings: WebSettings) {
        if (Build.VERSION.SDK_INT >= 33) {
            settings.setAlgorithmicDarkeningAllowed(true)
        }
    }
}

/**
 * Forces dark rendering of the page (API 29 to 32, where algorithmic darkening is not yet
 * available). Below API 29 nothing changes; from API 33 the platform ignores this setting.
 */
object ForceDark {
    @SuppressLint("NewApi")
    @Suppress("DEPRECATION")
    @JvmStatic
    fun enable(settings: WebSettings) {
        if (Build.VERSION.SDK_INT >= 29) {
            settings.forceDark = WebSettings.FORCE_DARK_ON
        }
    }
}
