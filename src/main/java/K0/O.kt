package K0

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * A merged builder class under the shrunk name the files give it (K0.O). Kind 8, the only kind the
 * files make, builds a Custom Tabs intent (androidx.browser), showing the page title when asked:
 * [b] gives the built tab.
 */
class O(private val kind: Int, private val showTitle: Boolean) {
    fun b(): CustomTab {
        check(kind == 8) { "K0.O kind $kind builds no Custom Tabs intent" }
        return CustomTab(CustomTabsIntent.Builder().setShowTitle(showTitle).build())
    }
}

/** A built Custom Tabs intent: [X] is its intent (flags may be added before opening), [e] opens a page in it. */
class CustomTab(private val tabs: CustomTabsIntent) {
    @JvmField
    val X: Intent = tabs.intent

    fun e(context: Context, url: Uri) = tabs.launchUrl(context, url)
}
