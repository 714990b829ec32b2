/*
 * Runs one small screen action chosen by an integer kind against a target handed in as Any, so
 * that a single Function0 type can stand in for many different callbacks. On invoke, the target is
 * cast to the type that the kind expects and that branch's one step runs. The step may return a
 * NavController, launch work on a view model's scope, push a reducer or event, start or finish an
 * activity, or build a lookup map. The result comes back as Any?, so each caller must know what
 * its kind yields. A target of the wrong type for its kind throws ClassCastException.
 */
package app.injection

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.fenneto.FenneToViewModel
import app.blind.BlindViewModel
import app.config.ConfigKeyResolver
import app.data.storage.FamilyAccessStorage
import app.databinding.WarningBannerBinding
import app.devicecontrol.DeviceControlViewModel
import app.devices.list.AdapterController
import app.devices.list.DeviceListAdapter
import app.devices.onboarding.DeviceSelectionAdapter
import app.devices.ui.ShortcutButtonViewModel
import app.hub.onboarding.FlagReducer
import app.hub.onboarding.OnboardingViewModel
import app.hub.onboarding.PresenterAction
import app.hub2.HubViewModel
import app.legacy.LegacyHomeRepoBridge
import app.lights.LightControlViewModel
import app.navigation.navigateTo
import app.devices.add.OutletDeviceHandler
import app.scenes2.SceneViewModel
import app.sensors.SensorSettingsViewModel
import app.shortcuts.ActionSpec
import app.shortcuts.ShortcutViewModel
import app.battery.actions.SceneStateReducer
import app.ui.reducers.DefaultStateReducer
import app.ui.views.hide
import app.util.setLiveDataValue
import com.selravik.system2.domain.model.config.AppRatingConfig
import com.selravik.system2.domain.model.config.EnergyConfig
import com.selravik.system2.domain.model.config.FeatureFlag
import com.selravik.system2.domain.model.config.PushNotificationConfig
import com.selravik.system2.legacy_app.screens.dashboard.WelcomeBackFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DorviTec2UpgradeScheduledComposedFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TemporaryHiccupDialogFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.`TemporaryHiccupDialogViewModel$DialogState`
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TroubleshootingFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditSetsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment
import com.selravik.system2.legacy_app.screens.scenes.SceneCreatedFragment
import com.selravik.system2.legacy_app.screens.scenes.configure.ConfigureActionsFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.confirmation.SuccessSensorTriggerFragment
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignShortcutButtonClickPatternFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Both fields are fixed at construction, so every invoke repeats the same action on the same
 * target.
 */
class ScreenActions(private val target: Any, private val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 to 28 each expect one target type; any other value, negative included, falls to the
     * last branch and casts target to AssignShortcutButtonClickPatternFragment.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns the fragment's NavController without navigating; kinds 4, 11, 12, 14, 17, 27, 28
        // and the fallback do the same for their fragments.
        0 -> (target as SceneCreatedFragment).findNavController()
        1 -> {
            val viewModel = target as FenneToViewModel
            // launch returns at once, so the caller gets Unit and cannot wait for refreshSchedule,
            // which runs on the view model's scope and ends if that scope is cancelled.
            viewModel.viewModelScope.launch { viewModel.refreshSchedule() }
            Unit
        }
        2 -> {
            val viewModel = target as OnboardingViewModel
            // The event is sent before the state update, and the branch returns whatever
            // updateState returns.
            viewModel.sendEvent(PresenterAction.OPEN)
            viewModel.updateState(SceneStateReducer(1))
        }
        3 -> {
            val fragment = target as WelcomeBackFragment
            val activity = fragment.requireActivity()
            val intent = fragment.legacyNavBridge.create(activity)
            // Assigning flags replaces any flags the bridge set; NEW_TASK together with CLEAR_TASK
            // starts the activity in a fresh task and finishes the activities already in it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fragment.startActivity(intent)
        }
        4 -> (target as ConfigureActionsFragment).findNavController()
        5 -> {
            // Each call makes a new flow seeded with 0, hands it to observe in a new coroutine and
            // returns it, so the caller can set values on it; kinds 6 and 18 follow the same
            // pattern.
            val state = MutableStateFlow(0)
            val viewModel = target as LightControlViewModel
            viewModel.viewModelScope.launch { viewModel.observe(state) }
            state
        }
        6 -> {
            val state = MutableStateFlow(0)
            val viewModel = target as DeviceControlViewModel
            viewModel.viewModelScope.launch { viewModel.observe(state) }
            state
        }
        // Yields null when readAccessData returns null; otherwise it yields the stored access
        // token.
        7 -> (target as FamilyAccessStorage).readAccessData()?.accessToken
        8 -> (target as LegacyHomeRepoBridge).repository.homeState
        9 -> {
            val view = (target as WarningBannerBinding).warningContainer
            view.hide()
        }
        // Wraps the adapter with no selection; kind 13 builds the same controller type and also
        // passes selectedId as read at the moment of the call.
        10 -> AdapterController(target as DeviceListAdapter)
        11 -> (target as FoundProductsListFragment).findNavController()
        12 -> (target as InstructionsFragment).findNavController()
        13 -> {
            val adapter = target as DeviceSelectionAdapter
            AdapterController(adapter, adapter.selectedId)
        }
        14 -> (target as LanroVikTwoSuggestionsFragment).findNavController()
        // activity is null when the fragment is detached, and then nothing is finished; the branch
        // returns Unit either way.
        15 -> {
            (target as DorviTec2UpgradeScheduledComposedFragment).activity?.finish()
            Unit
        }
        16 -> {
            // The dialog view model is set to DISMISSED before the dialog itself is dismissed, so
            // the recorded state changes first.
            val viewModel = target as TemporaryHiccupDialogFragment
            viewModel.dialogViewModel.setDialogState(`TemporaryHiccupDialogViewModel$DialogState`.DISMISSED)
            viewModel.dismiss()
        }
        17 -> (target as TroubleshootingFragment).findNavController()
        18 -> {
            val state = MutableStateFlow(0)
            val viewModel = target as BlindViewModel
            viewModel.viewModelScope.launch { viewModel.observe(state) }
            state
        }
        // Kinds 20, 23 and 26 follow the same pattern: they push a reducer into the view model's
        // state and return updateState's result.
        19 -> (target as SceneViewModel).updateState(FlagReducer(false, 2))
        20 -> (target as HubViewModel).updateState(FlagReducer(false, 3))
        21 -> (target as ShortcutViewModel).sendEvent(ActionSpec.DEFAULT)
        22 -> (target as OutletDeviceHandler).openSelectedRoom()
        23 -> (target as ShortcutButtonViewModel).updateState(StateResetReducer(null, 25))
        // Navigates at once to the destination with this id, unlike the branches that only return
        // the controller.
        24 -> navigateTo(2131428520, (target as SuccessSensorTriggerFragment).findNavController())
        // keyFor runs once for each value of the four enums. When the map is inverted, toMap keeps
        // the last pair for a repeated key, so the config later in the list wins: if a FeatureFlag
        // and an EnergyConfig both resolve to k, the result maps k to the EnergyConfig. toMap
        // merges null keys into one entry, and filterKeys then removes it, so the String cast that
        // follows cannot fail.
        25 -> {
            // Maps each config's remote key to the config, skipping configs that have no key.
            listOf(
                FeatureFlag.values().asList(),
                AppRatingConfig.values().asList(),
                EnergyConfig.values().asList(),
                PushNotificationConfig.values().asList()
            ).flatten()
                .associateWith { (target as ConfigKeyResolver).keyFor(it) }
                .map { (item, key) -> key to item }
                .toMap()
                .filterKeys { it != null }
                .mapKeys { it.key as String }
        }
        26 -> (target as SensorSettingsViewModel).updateState(DefaultStateReducer(13))
        27 -> (target as CreateEditSetsFragment).findNavController()
        28 -> (target as SetBlindsMaxLengthInstructionsFragment).findNavController()
        else -> (target as AssignShortcutButtonClickPatternFragment).findNavController()
    }
}
