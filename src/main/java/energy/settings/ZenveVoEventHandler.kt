/*
 * Maps one screen's events to a navigation step on navigator: finishing the activity, popping the
 * back stack or opening another destination. eventKind is fixed at construction and selects the
 * branch. Each branch casts the incoming value to its own event type, so a value of another type,
 * or null, throws at the cast. Inside a branch, a value that none of the explicit checks match
 * throws NoWhenBranchMatchedException. Instances are plain (Any?) -> Unit functions and keep no
 * state between calls.
 */
package energy.settings

import app.ui.compose5.finishActivity
import androidx.navigation.NavHostController
import app.devices.edit2.DeviceListEvent2
import app.devices.edit2.DeviceListNone
import app.devices.edit2.GoToEdit
import com.selravik.system2.screen.hub.success.JalraViaSuccessState
import connection.ConnectionEvent
import app.devices.ui3.ConnectionState
import dialog.DialogEvent
import energyform.EnergyEvent
import estimate.EstimateDone
import estimate.EstimateEvent
import estimate.EstimateRetry
import estimate.EstimateSkip
import app.airpurifier.edit.AutoModeAction
import mode.EditModeAction
import app.airpurifier.edit.ManualModeAction
import mode.ModeAction
import onboarding.ConfirmedNeedsName
import onboarding.ConfirmedNeedsRooms
import onboarding.ConfirmedWithHomeReady
import onboarding.OnboardingEvent
import onboarding.OnboardingNavOptions
import onboarding.ShowDismiss
import onboarding.ShowHelp
import hub.onboarding.JalraViaHelpScreen
import app.home.JalraViaAddRoomsDestination
import app.scenes3.JalraViaSuccessDestination
import overlay.OverlayEvent
import app.ui.overlay.OverlayKind
import postalcode.PostalCodeEvent
import profile.ProfileEvent
import app.scene.edit.NavigateBackEvent
import app.scene.edit.NavigateEditEvent
import sceneedit.SceneEditEvent
import app.scene.edit.ShowDeleteErrorEvent
import app.hub2.NameSceneScreen
import scenestate.SceneState
import scenestate.SceneStateEvent
import statescreen.StateEvent

/** Turns screen events into navigation; [eventKind] selects which screen's events are handled. */
internal class ZenveVoEventHandler(
    private val navigator: NavHostController,
    private val eventKind: Int,
) : (Any?) -> Unit {
    override fun invoke(eventKey: Any?) {
        // Any kind outside 0 to 11, negatives included, falls to the last branch and expects a
        // ConnectionEvent.
        when (eventKind) {
            // Kinds 0 to 4 ignore the event's value and always call finishActivity(navigator).
            0 -> {
                // The unused cast still checks the type, so a wrong event throws before
                // finishActivity runs.
                val event = eventKey as DialogEvent

                finishActivity(navigator)
            }
            1 -> {
                val event = eventKey as StateEvent

                finishActivity(navigator)
            }
            2 -> {
                val event = eventKey as EnergyEvent

                finishActivity(navigator)
            }
            3 -> {
                val event = eventKey as PostalCodeEvent

                finishActivity(navigator)
            }
            4 -> {
                val event = eventKey as ProfileEvent

                finishActivity(navigator)
            }
            5 -> {
                val event = eventKey as EstimateEvent
                // Done and Retry each pop one entry. Skip passes the final check and returns with
                // no navigation.
                if (event == EstimateDone) {
                    navigator.popBackStack()
                    return
                }
                if (event == EstimateRetry) {
                    navigator.popBackStack()
                    return
                }
                // This check runs only after Done and Retry have returned, so reaching it means
                // Skip or an unmatched event.
                if (event != EstimateSkip) {
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val event6 = eventKey as OverlayEvent
                // Primary, Tertiary, Quinary, Quaternary and Secondary each pop the back stack
                // exactly once; any other value throws.
                if (event6 == OverlayKind.Primary) {
                    navigator.popBackStack()
                    return
                }
                if (event6 == OverlayKind.Tertiary) {
                    navigator.popBackStack()
                } else if (event6 == OverlayKind.Quinary) {
                    navigator.popBackStack()
                } else if (event6 == OverlayKind.Quaternary) {
                    navigator.popBackStack()
                } else {
                    if (event6 != OverlayKind.Secondary) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Secondary is reached only after the other four comparisons fail.
                    navigator.popBackStack()
                }
            }
            7 -> {
                val event7 = eventKey as ModeAction
                // Edit actions and manual mode do nothing. Auto mode calls finishActivity.
                if (event7 is EditModeAction) {
                    return
                }
                // Auto mode is matched by equality, while edit and manual actions are matched by
                // type.
                if (event7 == AutoModeAction) {
                    finishActivity(navigator)
                    return
                }
                if (event7 !is ManualModeAction) {
                    throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val event8 = eventKey as DeviceListEvent2
                // GoToEdit does nothing here. DeviceListNone calls finishActivity.
                if (event8 is GoToEdit) {
                    return
                }
                // Any DeviceListEvent2 other than GoToEdit or DeviceListNone throws here.
                if (event8 != DeviceListNone) {
                    throw NoWhenBranchMatchedException()
                }

                finishActivity(navigator)
            }
            9 -> {
                val event9 = eventKey as OnboardingEvent
                // Example: ConfirmedNeedsRooms is not ShowDismiss, ConfirmedWithHomeReady or
                // ConfirmedNeedsName. It then matches, opens the success destination in the
                // NeedsRoomsWhenHubConfirmed state and returns.
                if (event9 == ShowDismiss) {
                    navigator.popBackStack()
                    return
                }
                if (event9 != ConfirmedWithHomeReady) {
                    if (event9 == ConfirmedNeedsName) {
                        JalraViaSuccessDestination.navigate(
                            navigator,
                            JalraViaSuccessState.NeedsNameWhenHubConfirmed,
                        )
                        return
                    }
                    if (event9 == ConfirmedNeedsRooms) {
                        JalraViaSuccessDestination.navigate(
                            navigator,
                            JalraViaSuccessState.NeedsRoomsWhenHubConfirmed,
                        )
                        return
                    }
                    if (event9 != ShowHelp) {
                        throw NoWhenBranchMatchedException()
                    }

                    // Help is reached by the raw path of JalraViaHelpScreen with
                    // OnboardingNavOptions(0), not through a destination helper.
                    navigator.navigate(JalraViaHelpScreen.kind.getPath(), OnboardingNavOptions(0))
                } else {
                    // ConfirmedWithHomeReady lands in this else, because the earlier test excludes
                    // only that value.
                    JalraViaSuccessDestination.navigate(
                        navigator,
                        JalraViaSuccessState.HomeReadyWhenHubConfirmed,
                    )
                }
            }
            10 -> {
                val event10 = eventKey as SceneEditEvent
                // Delete errors and back both call finishActivity. Edit opens the scene naming screen.
                if (event10 == ShowDeleteErrorEvent) {
                    finishActivity(navigator)
                    return
                }
                if (event10 == NavigateEditEvent) {
                    // Only NavigateEditEvent moves forward, to the scene naming screen's path, and
                    // the branch then ends.
                    navigator.navigate(NameSceneScreen.kind.getPath())
                } else {
                    if (event10 != NavigateBackEvent) {
                        throw NoWhenBranchMatchedException()
                    }

                    finishActivity(navigator)
                }
            }
            11 -> {
                val event11 = eventKey as SceneStateEvent
                // Started, Stopped and Paused are matched by equality and each finishes the
                // activity; any other SceneStateEvent throws.
                when (event11) {
                    SceneState.Started -> {
                        finishActivity(navigator)
                    }
                    SceneState.Stopped -> {
                        finishActivity(navigator)
                    }
                    SceneState.Paused -> {
                        finishActivity(navigator)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                // The connection event is compared with ConnectionState constants. IDLE pops,
                // STOPPED opens add-rooms with isResuming = false, and RUNNING opens the success
                // destination.
                val event12 = eventKey as ConnectionEvent
                if (event12 == ConnectionState.IDLE) {
                    navigator.popBackStack()
                } else if (event12 == ConnectionState.STOPPED) {
                    JalraViaAddRoomsDestination.navigateWithResuming(
                        navigator,
                        isResuming = false,
                    )
                } else {
                    if (event12 != ConnectionState.RUNNING) {
                        throw NoWhenBranchMatchedException()
                    }

                    // RUNNING is the only connection state that opens the success destination. It
                    // uses HomeReady rather than one of the hub-confirmed states used by
                    // onboarding.
                    JalraViaSuccessDestination.navigate(navigator, JalraViaSuccessState.HomeReady)
                }
            }
        }
    }
}
