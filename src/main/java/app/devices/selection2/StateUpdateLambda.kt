/*
 * Implements many unrelated one-argument callbacks as one function type: invoke branches on the id
 * and casts both the argument and the stored target to the types that branch expects. Ids 2, 3, 9,
 * 12 and 13, the reducer id and any id not listed return a changed copy of the incoming UI state.
 * Id 0 returns a Boolean, and the remaining ids act on a view, view model or controller and return
 * Unit. The slider constructor fixes id 1, and the three-argument constructor wraps a SceneReducer
 * under the private reducer id. Because the id and target are chosen separately, a mismatched pair
 * only fails, with a ClassCastException, when invoke runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.selection2

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport
import com.selravik.system2.domain.model.hub.JalraViaStatus
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.error.HubConnectionHelpFragment
import com.selravik.system2.legacy_app.screens.error.LightsExplainedInfoFragment
import com.selravik.system2.legacy_app.screens.help.HelpSupportFragment
import com.selravik.system2.legacy_app.screens.musicplayer.CreatePlaylistDialog
import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity
import com.selravik.system2.legacy_core.device.HomeRepository.ConnectError
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels.WebViewLaunchState
import energy.RemoveProfileUiState
import events.TimedEvent
import hub.HubStatusViewModel
import obmetix.ObmeTixUiState
import obmetix.ObmeTixViewModel
import immutables.SetConversions
import onboarding.HubOnboardingUiState
import results.ExclusiveSelection
import results.PlainSelection
import results.SelectionResult
import selection.SelectionUiState
import settings.DetailItem
import settings.SettingsItemAction
import settings.SettingsUiState
import settings.SettingsViewModel
import settings.SliderItem
import settings.SwitchItem
import settings.ToggleItem
import sliders.SliderModel
import timers.TimerViewModel
import toggles.ToggleUiState
import toggles.ToggleViewModel
import ui.MusicPlayerViewModel

/**
 * Single-argument callbacks shared by several screens; [id] selects the behaviour
 * and [target] is the object the callback works on.
 */
public class StateUpdateLambda(
    private val target: Any?,
    private val id: Int,
) : (Any?) -> Any? {

    /**
     * Slider form: invoke then expects a Float and writes it to the slider through setValue.
     */
    public constructor(slider: SliderModel) : this(slider, 1)

    /**
     * The reducer form (app.feedback.ConfiguredLambda kind 4: StateUpdateLambda(count, 5, appliance)): the state goes
     * through SceneReducer's [mode] with [value] and [extra] (mode 5: the picked appliance's amount set in both of the
     * energy onboarding's appliance lists).
     */
    public constructor(value: Int, mode: Int, extra: Any?) : this(app.devicecontrol.SceneReducer(value, mode, extra), REDUCER)

    /**
     * Returns a state copy for the reducer branches, a Boolean for id 0 and Unit for the
     * side-effect branches, so callers must know which kind they built.
     */
    public override fun invoke(value: Any?): Any? {
        // Only ids 0 to 14 and REDUCER have their own branch; any other id, for example 15, falls
        // to the selection-result reducer at the end.
        return when (id) {
            0 -> {
                // Uses != on the two selections. For example, an initial selection of {a} and a
                // current one of {a, b} give true, and identical contents give false.
                val state = value as DeviceSelectionUiState
                (target as DeviceSelectionViewModel).initialSelection != state.selectedDevices
            }
            // The slider is updated as a side effect, and the callback returns Unit rather than a
            // new state.
            1 -> {
                (target as SliderModel).setValue(value as Float)
                Unit
            }
            // Rebinds each item's onClick and onInfoClick to SettingsItemAction on the target view
            // model, with action ids fixed by kind: switch 2/3, toggle 4/5, slider 6/7, detail
            // 8/9.
            2 -> {
                val state = value as SettingsUiState
                val items = state.items.map { item ->
                    val viewModel = target as app.energy5.EnergyDashboardViewModel
                    // This when has no else branch, so a new item kind needs its own branch here
                    // before this compiles.
                    when (item) {
                        is SwitchItem -> item.copy(onClick = SettingsItemAction(viewModel, 2),
                                onInfoClick = SettingsItemAction(viewModel, 3))
                        is ToggleItem -> item.copy(onClick = SettingsItemAction(viewModel, 4),
                                onInfoClick = SettingsItemAction(viewModel, 5))
                        is SliderItem -> item.copy(onClick = SettingsItemAction(viewModel, 6),
                                onInfoClick = SettingsItemAction(viewModel, 7))
                        is DetailItem -> item.copy(onClick = SettingsItemAction(viewModel, 8),
                                onInfoClick = SettingsItemAction(viewModel, 9))
                    }
                }
                // Only the items list is replaced; every other field of the settings state is
                // carried over.
                state.copy(items = items)
            }
            // Id 3 overwrites webViewLaunchState with the launch state held as the target and
            // keeps the rest of the state.
            3 -> (value as RemoveProfileUiState).copy(webViewLaunchState = target as WebViewLaunchState)
            4 -> {
                val insets = value as Insets
                val view = target as View
                // Only the bottom padding changes: with insets.bottom of 48, paddingBottom becomes
                // 48 whatever it was, and left, top and right keep their current values.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                Unit
            }
            5 -> {
                val connectStatus = value as ConnectStatus<*>
                // Only an Error carrying NO_CONNECTION reaches onNoConnection; other errors and
                // non-error statuses are ignored.
                if (connectStatus is ConnectStatus.Error<*> && connectStatus.error == ConnectError.NO_CONNECTION) {
                    (target as HubStatusViewModel).onNoConnection()
                }
                Unit
            }
            6 -> {
                // The value must be a non-null Int; a null value throws at this !!.
                val top = (value as Int?)!!
                // Throws if the fragment's binding is null when the callback runs.
                val binding = (target as HubConnectionHelpFragment).binding!!
                val linearLayout = binding.content as LinearLayout
                // Only the top padding takes the new value; the other three sides are kept.
                linearLayout.setPadding(linearLayout.paddingLeft, top, linearLayout.paddingRight, linearLayout.paddingBottom)
                Unit
            }
            // Same top-padding step as id 6, applied to this fragment's root ConstraintLayout.
            7 -> {
                val top = (value as Int?)!!
                val binding = (target as LightsExplainedInfoFragment).binding!!
                val constraintLayout = binding.root as ConstraintLayout
                constraintLayout.setPadding(constraintLayout.paddingLeft, top, constraintLayout.paddingRight, constraintLayout.paddingBottom)
                Unit
            }
            // Same top-padding step as id 6, applied to this fragment's ScrollView.
            8 -> {
                val top = (value as Int?)!!
                val binding = (target as HelpSupportFragment).binding!!
                val scrollView = binding.scroll as ScrollView
                scrollView.setPadding(scrollView.paddingLeft, top, scrollView.paddingRight, scrollView.paddingBottom)
                Unit
            }
            // Id 9 replaces the onboarding status with the target status.
            9 -> (value as HubOnboardingUiState).copy(status = target as JalraViaStatus)
            10 -> {
                val insets = value as Insets
                val binding = (target as CreatePlaylistDialog).binding!!
                val constraintLayout = binding.root as ConstraintLayout
                // Like id 4, only the bottom inset is applied, here to the dialog's root layout.
                constraintLayout.setPadding(constraintLayout.paddingLeft, constraintLayout.paddingTop, constraintLayout.paddingRight, insets.bottom)
                Unit
            }
            11 -> {
                val insets = value as Insets
                ((target as MusicPlayerActivity).viewModel as MusicPlayerViewModel).onTopInsetChanged(insets.top)
                Unit
            }
            12 -> {
                val state = value as ToggleUiState
                // The flag is flipped from the view model's current state, not from the passed-in
                // state. If the view model holds isChecked = true, the result is false even when
                // the argument says false.
                state.copy(isChecked = !((target as ToggleViewModel).currentState() as ToggleUiState).isChecked)
            }
            13 -> {
                val state = value as ObmeTixUiState
                val features = (target as ObmeTixViewModel).features
                // The bridge is hidden exactly when the features do not report MATTER_BRIDGE
                // support.
                state.copy(matterBridgeHidden = !features.isSupported(HubApiFeaturesSupport.MATTER_BRIDGE))
            }
            14 -> {
                (target as TimerViewModel).dispatch(TimedEvent(value as Long, 7))
                Unit
            }
            // The reducer form: its SceneReducer applied to the state.
            REDUCER -> (target as (Any?) -> Any?).invoke(value)
            else -> {
                // Fallback reducer: copies a SelectionResult, held as the target, into the
                // selection state.
                val state = value as SelectionUiState
                val result = target as SelectionResult
                // Both result kinds carry a selected set, and that set is stored as an immutable
                // set.
                val selected = when (result) {
                    is ExclusiveSelection -> result.selected
                    is PlainSelection -> result.selected
                }
                val selectedSet = SetConversions.toImmutableSet(selected)
                // Only an exclusive selection carries excluded entries.
                val excluded = when (result) {
                    is ExclusiveSelection -> result.excluded
                    is PlainSelection -> emptySet()
                }
                // A plain selection writes an empty excluded set, so it clears any exclusions the
                // previous state had.
                state.copy(selected = selectedSet, excluded = SetConversions.toImmutableSet(excluded))
            }
        }
    }

    private companion object {
        /** The id of the reducer form (outside the callbacks' ids 0 to 14). */
        const val REDUCER = -1
    }
}
