/*
 * Invoking it acts on index: 0 opens a fixed web page, ignores any failure and returns Unit. 1
 * returns the NsdManager service, and any other index returns the context.
 */
package app.settings

import android.content.Context
import android.net.nsd.NsdManager
import app.ui.compose5.openUrl

class ContextActionProvider(
    private val context: Context,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any = when (index) {
        0 -> {
            runCatching { openUrl(context, "https://gpl-code.example/product/8") }
            Unit
        }

        1 -> context.getSystemService(Context.NSD_SERVICE) as NsdManager
        else -> context
    }
}
