/*
 * Turns UI events into navigation or activity actions, chosen by a fixed kind: 0 handles
 * RepositoryEvent, 1 handles SceneEvent and any other kind handles EffectEvent. Each event is cast
 * to the type its kind expects and then matched against known constants. Navigation goes through
 * the held NavHostController, while system intents and finishing go through the activity in the
 * ActivityHolder. The handler keeps no state of its own, so one instance can be invoked any number
 * of times.
 */
package app.hub.onboarding

import android.content.Intent
import android.provider.Settings
import app.callbacks.StateReducer as CallbackStateReducer
import app.compare.CompareOptionsBuilder
import app.dashboard2.DashboardIntentFactory
import app.domain.onboarding.ReducerFunction
import app.hub.flow.ScanStep
import app.devices.ui3.JalraViaNameDestination
import app.effect.CloseActivityEffect
import app.effect.CompareEffect
import app.effect.EffectEvent
import app.effect.TortaTixEffect
import app.effect.EnergyEstimateEffect
import app.effect.FinishRoomEffect
import app.effect.JunctionEffect
import app.estimate.CompareIntroDestination
import app.home.JalraViaAddRoomsDestination
import app.scenes3.SceneEvent
import app.scenes3.SceneEventKind
import app.ui.compose.StateReducer
import app.ui.compose5.finishActivity
import com.selravik.system2.screen.energy.details.TortaTixModels.Tab
import energy.estimate.EnergyEstimateDestination
import energy.poa.PoaNavDestination
import tortatix.TortaTixScreen
import host.ActivityHolder
import hub.onboarding.JalraViaHelpScreen
import androidx.navigation.NavHostController

/**
 * Implements (Any?) -> Unit so an instance can be passed directly wherever a plain event callback
 * is expected.
 */
class OnboardingEventHandler(
    private val context: NavHostController,
    private val host: ActivityHolder,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        // Only 0 and 1 are matched exactly, so any other kind, negative ones included, falls
        // through to the effect branch.
        when (kind) {
            // 0: RepositoryEvent handling
            0 -> {
                // An event of another type makes this cast throw ClassCastException instead of
                // being ignored.
                val repositoryEvent = event as RepositoryEvent
                when (repositoryEvent) {
                    // Power button tapped → navigate to the scan screen
                    RepositoryEventKind.Power -> {
                        // Inside navigate's builder lambda, this is the NavOptionsBuilder, so
                        // StateReducer(29) is applied to the navigation options.
                        context.navigate(ScanStep.kind.getPath()) { StateReducer(29)(this) }
                    }

                    // Help button tapped → open Help screen
                    RepositoryEventKind.Help -> {
                        context.navigate(JalraViaHelpScreen.kind.getPath()) { ReducerFunction(9)(this) }
                    }

                    // WiFi settings button tapped → fire system WiFi settings intent
                    RepositoryEventKind.WifiSettings -> {
                        // Starts the system Wi-Fi settings from the held activity rather than
                        // through the nav graph, because the target is outside the app.
                        host.activity.startActivity(
                            Intent(Settings.ACTION_WIFI_SETTINGS),
                        )
                    }

                    // Close button tapped → leave this screen
                    RepositoryEventKind.Close -> {
                        // Uses the nav controller helper and not the activity, unlike the Close
                        // handling in the Continue branch.
                        context.close()
                    }
                }
            }

            // 1: SceneEvent handling
            1 -> {
                val sceneEvent = event as SceneEvent
                when (sceneEvent) {
                    // Navigate to rename flow
                    SceneEventKind.CustomizeHub -> {
                        JalraViaNameDestination.navigateWithResuming(context, false)
                    }

                    // Navigate to room creation
                    SceneEventKind.AddRooms -> {
                        JalraViaAddRoomsDestination.navigateWithResuming(context, false)
                    }

                    // Enter DashboardActivity and finish the current activity
                    SceneEventKind.Continue -> {
                        val activity = host.activity
                        val intent = DashboardIntentFactory.createIntent(activity)
                            .apply {
                                // NEW_TASK + CLEAR_TASK = start the dashboard as the root of a fresh task
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                        // The dashboard is started before this activity finishes; finishing first
                        // would leave no activity to start it from.
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }

            // 2: EffectEvent handling
            else -> {
                // As in the other branches, a mismatched event type throws here.
                val effectEvent = event as EffectEvent
                when (effectEvent) {
                    FinishRoomEffect -> {
                        // Goes through the nav controller helper, whereas CloseActivityEffect
                        // finishes the held activity directly.
                        context.finishActivity()
                    }

                    CloseActivityEffect -> {
                        host.activity.finish()
                    }

                    // Navigate to energy estimate
                    EnergyEstimateEffect -> {
                        val nc = context
                        nc.navigate(EnergyEstimateDestination.kind.getPath())
                    }

                    // Passes true here, while the rename and add-rooms destinations are given
                    // false.
                    JunctionEffect -> PoaNavDestination.navigateToJunction(context, true)

                    // Always opens with the Usage tab selected.
                    TortaTixEffect -> TortaTixScreen.navigateToTortaTix(context, Tab.Usage)

                    // Navigate to the comparison intro
                    CompareEffect -> {
                        val nc = context
                        // Uses route instead of getPath(), and passes CompareOptionsBuilder(1) as
                        // the second navigate argument.
                        nc.navigate(CompareIntroDestination.kind.route, CompareOptionsBuilder(1))
                    }
                }
            }
        }
    }
}
