package Q5

import androidx.navigation.NavController
import app.ui.compose5.finishActivity

/**
 * Merged statics under the shrunk name the files give them (Q5.v_2): [i] finishes the activity that
 * hosts a navigator's graph (energy.settings.ZenveVoEventHandler's close branches).
 */
object v_2 {
    @JvmStatic
    fun i(navController: NavController) = finishActivity(navController)
}
