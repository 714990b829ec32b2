/*
 * Ties a themed dialog to the welcome-back fragment so that cancelling hands off to its legacy
 * navigation bridge.
 */
package app.dashboard2

import android.content.Context
import android.content.Intent
import com.selravik.system2.legacy_app.screens.dashboard.WelcomeBackFragment
import dialogs.ThemedDialog

class WelcomeBackCancelDialog(val welcomeFragment: WelcomeBackFragment, context: Context, themeResId: Int) :
    ThemedDialog(context, themeResId) {

    // Cancelling opens the legacy navigation target in a new, cleared task.
    override fun cancel() {
        val fragment = this.welcomeFragment
        // requireActivity throws if the fragment is not attached, so cancel must run while it is
        // added.
        val activity = fragment.requireActivity()
        val bridge = fragment.legacyNavBridge
        val intent: Intent = bridge.createLaunchIntent(activity)
        // setFlags replaces any flags the bridge already put on the intent.
        intent.setFlags(268468224)
        fragment.startActivity(intent)
    }
}
