/*
 * Turns UI events into navigation, activity restarts, a plain-text share chooser or opened web
 * pages; mode 0 reads each event as an app-configurator action, any other mode as a dashboard
 * event. The handler is a one-argument function usable wherever an (Any?) -> Unit callback is
 * taken, and its state must hold an ApplianceConfig for Share and a ProductState for error events,
 * or the casts throw.
 */
package app.region

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.dashboard2.DashboardIntentFactory
import app.product2.DashboardEvent
import app.product2.ErrorState
import app.product2.LoadingState
import app.product2.ProductState
import app.product2.ReadyState
import app.ui.ActivityContextHolder
import app.ui.compose5.openUrl
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState

class DashboardEventHandler(
    private val controller: NavHostController,
    private val host: ActivityContextHolder,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : Function1<Any?, Unit> {

    /**
     * An event of the wrong type fails with ClassCastException on the cast, and an unmatched value
     * throws NoWhenBranchMatchedException.
     */
    override fun invoke(event: Any?) {
        if (mode == 0) {
            when (event as AppConfigurator) {
                AppConfiguratorActions.Back -> controller.goBack()
                // Starts the dashboard and finishes the current activity, so going back does not
                // return here.
                AppConfiguratorActions.Home -> {
                    host.activity.startActivity(DashboardIntentFactory.createIntent(host.activity))
                    host.activity.finish()
                }
                AppConfiguratorActions.Share -> {
                    val productName = host.activity.getString(2132019138)
                    // The shared message is the string resource and the config's share text joined
                    // by one space, e.g. "Hub" and "abc" give "Hub abc".
                    val info = (state.value as ApplianceConfig).shareText
                    val message = "$productName $info"

                    val context: Context = host.activity
                    val intent = Intent().setAction("android.intent.action.SEND")
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
                    intent.addFlags(524288)

                    // Unwrap the context chain to find the calling activity, if any.
                    var current: Context? = context
                    var activity: Activity? = null
                    // Stops at the first Activity in the wrapper chain, or when the base context
                    // is no longer a ContextWrapper, which leaves activity null and skips the
                    // calling-activity extras.
                    while (current is ContextWrapper) {
                        if (current is Activity) {
                            activity = current
                            break
                        }
                        current = current.baseContext
                    }
                    if (activity != null) {
                        val componentName = activity.componentName
                        intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                        intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                    }

                    // Text-only share: any stream extra and clip data are removed so the chooser
                    // receives just the plain-text message.
                    intent.putExtra("android.intent.extra.TEXT", message as CharSequence)
                    intent.type = "text/plain"
                    intent.action = "android.intent.action.SEND"
                    intent.removeExtra("android.intent.extra.STREAM")
                    intent.clipData = null
                    intent.flags = intent.flags and 1.inv()

                    context.startActivity(Intent.createChooser(intent, null))
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            val productState = event as DashboardEvent
            // EMPTY and INITIAL both restart the dashboard, differing only in the boolean passed
            // to the intent factory.
            if (productState == LoadingState.EMPTY) {
                host.activity.startActivity(DashboardIntentFactory.createIntent(host.activity, false))
                host.activity.finish()
            } else if (productState == LoadingState.INITIAL) {
                host.activity.startActivity(DashboardIntentFactory.createIntent(host.activity, true))
                host.activity.finish()
            } else if (productState is ReadyState) {
                openUrl(controller.context, "https://www.furnishings.example/se/sv/energy-services/energy-insights/")
            } else if (productState is ErrorState) {
                // Error events open the product page taken from the current state instead of a
                // fixed address.
                openUrl(controller.context, (state.value as ProductState).productUrl)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
