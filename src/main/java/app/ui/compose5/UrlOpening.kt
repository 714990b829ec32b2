@file:JvmMultifileClass
@file:JvmName("ReassignDialogs")

package app.ui.compose5

import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

fun openUrl(context: Context, url: String) {
    try {
        val validUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, validUri)
        // Checking for a handler first avoids ActivityNotFoundException. With no handler, nothing
        // happens and nothing is logged.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    } catch (e: Exception) {
        Timber.e("Couldn't start browser for url: $url. Reason: ${e.message}")
    }
}
