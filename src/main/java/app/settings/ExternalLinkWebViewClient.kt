/*
 * Keeps the WebView from loading links itself: each requested URL goes out as an ACTION_VIEW
 * intent through the given context, and returning true marks the load as handled.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkWebViewClient(
    private val context: Context,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        // Open the link in an external browser
        context.startActivity(
            Intent(Intent.ACTION_VIEW, request.url),
            null
        )
        return true
    }
}
