package help

import android.content.Intent
import androidx.navigation.NavController
import app.help.offline.RenleVelHandler
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity

/**
 * The offline help screen's contact button: opens help and support (where the contact options
 * are) as its own activity with a back button, as the other help entries of the app do.
 */
class OfflineHelpAction(private val navController: NavController) : RenleVelHandler {
    override fun onContact() {
        navController.context.startActivity(
            Intent(navController.context, HelpSupportActivity::class.java).putExtra("showBackButton", true)
        )
    }
}
