/*
 * Turns one integer into one zero-argument action on a bound receiver, so a single class serves as
 * the click callback for many screens. The kind picks both the receiver's expected type and the
 * member to run; the name and signature strings passed to FunctionReferenceImpl only describe the
 * reference, and invoke never reads them. Callers build one with a receiver and a kind and hand it
 * to UI code as a KFunction0. The actions change state held elsewhere (back stacks, the shared
 * onboarding state, view-model state), not state in this object.
 */
package app.devices.onboarding

import android.app.Activity
import app.devices3.ProductPair
import app.devices.onboarding.productpair.LightSetupResult
import app.devices.onboarding.productpair.adapter
import app.devices.onboarding.productpair.navController
import app.devices.onboarding.productpair.onboardingState
import app.hub.HubEditState
import app.hub2.HubViewModel
import app.hub2.SceneBackAction
import app.hub2.SceneCloseAction
import app.hub2.SceneDoneAction
import app.hub2.SceneEditState
import app.scenes2.SceneStateValue
import app.scenes2.SceneViewModel
import app.jalravia.DeviceStateViewModel
import app.jalravia.SelectHubItem
import app.jalravia.SelectHubTask
import app.jalravia.SetupEvent
import app.logging.Log2
import app.ui.compose5.launchInLifecycle
import app.ui2.NavResults
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectLanroVikTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TroubleshootingFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboardingDialogAction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; [kind] selects which member of the bound receiver is invoked.
class OnboardingActions(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * The troubleshooting screen's actions as its fragment builds them (close and retry references of the fragment):
     * invoking closes, as kind 15 does for that fragment (the exit is tracked, the stack returns to the add flow's
     * start); [retry] keeps the second action.
     */
    constructor(close: kotlin.reflect.KFunction0<Unit>, retry: kotlin.reflect.KFunction0<Unit>) : this(
        0,
        (close as kotlin.jvm.internal.CallableReference).boundReceiver,
        TroubleshootingFragment::class.java,
        "onCloseClicked",
        "onCloseClicked()V",
        0,
        15,
    ) {
        // Runs after the primary constructor, whose property initializer has already set retry to
        // null, so this value is the one kept. Only close's bound receiver is taken, which
        // requires close to be a bound callable reference; its name is replaced by the fixed
        // onCloseClicked metadata.
        this.retry = retry
    }

    /** The retry action of the troubleshooting form; null in the other forms. */
    var retry: (() -> Unit)? = null
        /**
         * Only the troubleshooting constructor assigns it; other code can only read it.
         */
        private set

    /**
     * Each kind assumes one receiver type, so building this with a kind and a receiver that don't
     * match throws ClassCastException when invoked. Kinds 0–6 take an OnboardingHost, 7–8 a
     * SelectLanroVikTypeFragment, 9–14 a TroubleshootingPresenter, 15–18 a
     * TroubleshootingFragment, 19–20 a DeviceStateViewModel, 21–23 a ProductPair, 24–26 a
     * SceneViewModel, and 27 and above a HubViewModel.
     */
    override fun invoke() {
        // Several kinds share a body: 10 and 11 both press the primary button, 12 and 14 the
        // secondary one, and 15 and 18 run the same tracked exit.
        when (kind) {
            // The Boolean result of the pop is ignored, so with nothing to pop the stack is simply
            // left as is.
            0 -> (receiver as OnboardingHost).navController.popBackStack()
            1 -> (receiver as OnboardingHost).onClose.invoke()
            // Kinds 2 to 6 differ only in the sensor type passed; for example kind 4 passes
            // MOTION_SENSOR.
            2 -> (receiver as OnboardingHost).onSensorSelected(SensorType.LEAKAGE_SENSOR)
            3 -> (receiver as OnboardingHost).onSensorSelected(SensorType.OPEN_CLOSE_SENSOR)
            4 -> (receiver as OnboardingHost).onSensorSelected(SensorType.MOTION_SENSOR)
            5 -> (receiver as OnboardingHost).onSensorSelected(SensorType.MOTION_SENSOR_VALLHORN)
            6 -> (receiver as OnboardingHost).onSensorSelected(SensorType.AIR_SENSOR)
            7 -> (receiver as SelectLanroVikTypeFragment).navController.value.popBackStack()
            8 -> {
                // activity is null once the fragment is detached, and then kind 8 does nothing
                // instead of finishing.
                val activity: Activity? = (receiver as SelectLanroVikTypeFragment).activity
                activity?.finish()
            }
            // Kinds 9 to 14 forward straight to the presenter with no checks of their own.
            9 -> (receiver as TroubleshootingPresenter).onClose()
            10, 11 -> (receiver as TroubleshootingPresenter).onPrimaryButton()
            12, 14 -> (receiver as TroubleshootingPresenter).onSecondaryButton()
            13 -> (receiver as TroubleshootingPresenter).onLinkClicked()
            // Tracks CONFIRM_EXIT, then writes NONE as the next dialog destination before popping,
            // so that result is already stored when the pop completes.
            15 -> {
                val troubleshootingFragment = receiver as TroubleshootingFragment
                (troubleshootingFragment.analytics.value as DeviceOnboardingAnalyticsLegacy)
                    .trackDialogAction(DeviceOnboardingDialogAction.CONFIRM_EXIT)
                val navController = troubleshootingFragment.navController
                NavResults.setNextDialogDestination(navController.value, NextDialogDestination.NONE)
                // With inclusive false the destination with this ID stays on the stack and only
                // entries above it are removed; if it is not on the stack, nothing is popped.
                navController.value.popBackStack(2131428631, false)
            }
            // Same navigation as kind 15, but the tracked action is RETRY.
            16 -> {
                val troubleshootingFragment = receiver as TroubleshootingFragment
                (troubleshootingFragment.analytics.value as DeviceOnboardingAnalyticsLegacy)
                    .trackDialogAction(DeviceOnboardingDialogAction.RETRY)
                val navController = troubleshootingFragment.navController
                NavResults.setNextDialogDestination(navController.value, NextDialogDestination.NONE)
                navController.value.popBackStack(2131428631, false)
            }
            17 -> {
                val troubleshootingFragment = receiver as TroubleshootingFragment
                (troubleshootingFragment.analytics.value as DeviceOnboardingAnalyticsLegacy)
                    .trackDialogAction(DeviceOnboardingDialogAction.GO_FAQ)
                // Unlike kinds 15, 16 and 18, this pushes the FAQ destination and leaves the
                // troubleshooting screen on the back stack beneath it.
                troubleshootingFragment.navController.value.navigate(FaqDirections(true))
            }
            18 -> {
                val troubleshootingFragment = receiver as TroubleshootingFragment
                (troubleshootingFragment.analytics.value as DeviceOnboardingAnalyticsLegacy)
                    .trackDialogAction(DeviceOnboardingDialogAction.CONFIRM_EXIT)
                val navController = troubleshootingFragment.navController
                NavResults.setNextDialogDestination(navController.value, NextDialogDestination.NONE)
                navController.value.popBackStack(2131428631, false)
            }
            19 -> (receiver as DeviceStateViewModel).dispatch(SetupEvent)
            20 -> {
                val deviceStateViewModel = receiver as DeviceStateViewModel
                // With no hub selected nothing is launched and only an error is logged; otherwise
                // the selection task starts with the view model, the chosen hub and a null third
                // argument.
                val selectHubItem: SelectHubItem? = deviceStateViewModel.selectedHub
                if (selectHubItem == null) {
                    Log2.error("Unable to proceed with no hub selected")
                } else {
                    deviceStateViewModel.launchInLifecycle(
                        SelectHubTask(deviceStateViewModel, selectHubItem, null),
                    )
                }
            }
            21 -> {
                val productPair = receiver as ProductPair
                val productPairAdapter = productPair.adapter
                // The light type goes into the shared onboarding state before navigating because
                // LightSetupResult is built from the selected room alone; kinds 22 and 23 repeat
                // this with JETSTROM and ORMANA.
                productPairAdapter.onboardingState.lightType = LightType.LIGHT
                val selectedRoom = productPairAdapter.onboardingState.selectedRoom
                val lightSetupResult = LightSetupResult(selectedRoom)
                productPair.navController.navigate(lightSetupResult)
            }
            22 -> {
                val productPair = receiver as ProductPair
                val productPairAdapter = productPair.adapter
                productPairAdapter.onboardingState.lightType = LightType.JETSTROM
                val selectedRoom = productPairAdapter.onboardingState.selectedRoom
                val lightSetupResult = LightSetupResult(selectedRoom)
                productPair.navController.navigate(lightSetupResult)
            }
            23 -> {
                val productPair = receiver as ProductPair
                val productPairAdapter = productPair.adapter
                productPairAdapter.onboardingState.lightType = LightType.ORMANA
                val selectedRoom = productPairAdapter.onboardingState.selectedRoom
                val lightSetupResult = LightSetupResult(selectedRoom)
                productPair.navController.navigate(lightSetupResult)
            }
            24 -> (receiver as SceneViewModel).sendEvent(SceneStateValue.loading)
            25 -> {
                val sceneViewModel = receiver as SceneViewModel
                // Checks run in order: closeOnBack wins, then an unchanged scene goes idle, and
                // only a changed scene reaches done; for example closeOnBack false and hasChanges
                // true sends done. The state must be a SceneEditState or the cast throws.
                if ((sceneViewModel.currentState() as SceneEditState).closeOnBack) {
                    sceneViewModel.sendEvent(SceneStateValue.loading)
                } else if (!(sceneViewModel.currentState() as SceneEditState).hasChanges) {
                    sceneViewModel.sendEvent(SceneStateValue.idle)
                } else {
                    sceneViewModel.sendEvent(SceneStateValue.done)
                }
            }
            26 -> (receiver as SceneViewModel).loadScene()
            // Kind 27 closes directly; every kind from 29 up, including any unlisted value, falls
            // to the final branch and reloads the hub.
            27 -> (receiver as HubViewModel).dispatch(SceneCloseAction)
            28 -> {
                val hubViewModel = receiver as HubViewModel
                // Same precedence as kind 25, mapped to hub actions: close, then back when nothing
                // changed, else done; the state must be a HubEditState.
                if ((hubViewModel.currentState() as HubEditState).closeOnBack) {
                    hubViewModel.dispatch(SceneCloseAction)
                } else if (!(hubViewModel.currentState() as HubEditState).hasChanges) {
                    hubViewModel.dispatch(SceneBackAction)
                } else {
                    hubViewModel.dispatch(SceneDoneAction)
                }
            }
            else -> (receiver as HubViewModel).loadHub()
        }
    }
}
