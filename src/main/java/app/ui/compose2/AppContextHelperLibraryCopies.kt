// The library-copy members of AppContextHelper (app.ui.compose2), kept for reference, not compiled: its
// overrides of two library interfaces under another build's shrunk names (E4.r_2's factory V, U4.g_2's provider get).
package app.ui.compose2

import android.net.ConnectivityManager
import E4.m
import E4.q_2
import E4.r_2
import E4.w_2
import U4.g_2

private class AppContextHelperLibraryCopies(val context: android.content.Context, val kind: Int) {
    override fun V(factory: w_2): q_2 {
        // Only kind 2 maps to m(context, 0); every other kind, including the 6 set by the Service
        // constructor, maps to 1.
        return if (kind == 2) {
            m(context, 0)
        } else {
            m(context, 1)
        }
    }

    override fun get(): Any? {
        // Gives null when no connectivity service is available.
        return context.getSystemService("connectivity") as ConnectivityManager?
    }
}
