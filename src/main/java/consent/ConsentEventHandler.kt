/*
 * Turns screen events into navigation or activity actions, picked by kind: kind 0 takes a
 * ConsentEvent and any other kind a TermsEvent. Each branch casts its argument, so an event of the
 * wrong type throws ClassCastException, and each branch returns Unit.
 */
package consent

import android.content.Context
import app.ui.compose5.findActivity3
import app.region3.EmptySingleton
import app.region3.ShowPolicy
import app.region3.TermsEvent
import androidx.navigation.NavController
import androidx.navigation.NavHostController


class ConsentEventHandler(val navigator: NavHostController, val context: Context, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> { val event = p1 as ConsentEvent
            when (event) {
                RegionSyncState.idle -> navigator.popBackStack()
                RegionSyncState.done -> navigator.navigate("terms/conditions")
                is OpenBrowser ->
                    context.findActivity3()
                        .let {
                            val webIntent = event.intent
                            // The intent starts only when the activity's package manager resolves
                            // a handler for it, so an unresolvable intent is silently dropped.
                            if (webIntent.resolveActivity(it.packageManager) != null) it.startActivity(webIntent)
                        }
            }
            Unit
        }
        else -> { val event = p1 as TermsEvent
            when (event) {
                is ShowPolicy -> navigator.navigate("terms/policy")
                is EmptySingleton -> context.findActivity3().finish()
            }
            Unit
        }
    }
}
