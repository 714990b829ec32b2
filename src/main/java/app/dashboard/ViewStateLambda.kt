package app.dashboard

import app.device.model.DualShortcutButton
import app.device.model.SingleShortcutButton
import app.device.model.BatteryProductItem
import app.energy.items.ApplianceItem
import app.energy.items.ApplianceItem2
import app.feedback.SceneItem
import app.feedback.SelectionState
import app.feedback.ShortcutViewModel
import app.lanrovik.SceneShortcutState
import app.scene.trigger.ButtonIndex
import app.shortcut.ScreenState2
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import app.scene.choice.SceneOption
import com.selravik.system2.R
import com.selravik.system2.domain.model.home.energy.HomeExtra
import energy.ui.EnergyOnboardingState
import energy.ui.EnergyOnboardingViewModel2
import scene.UserScene
import ui.text.DynamicString
import ui.text.toText

/**
 * The screen-state reducers that view models hand to updateState, one per kind; the four values
 * are what the call site hands in. Written so far:
 * - 17 (SceneSelectionLoader): the scene picker loaded: the home's scenes [a] as rows, the
 *   shortcut button [c], and [d], the scene its button and click pattern already run (or null),
 *   selected and kept as the initial choice, under the press of the view model [b]; a dialog shown
 *   stays (a reload after the save keeps its success).
 * - 18 (LanroVikViewModel.onPatternClicked): the tapped button index [a], with its click patterns'
 *   scenes [c] and scene actions [d].
 * - 19 (FetchListCoroutine): the remote [a] loaded with the home's scenes [b], its patterns'
 *   scenes [c] and scene actions [d].
 * - 20 (FilterAssignedScenes): the single shortcut button [a] loaded with the home's scenes [b],
 *   the scenes it runs [c] and its click patterns' scenes [d].
 * - 23 (EnergyOnboardingViewModel2): the household items step's rows: counters for [a], checks
 *   for [b], each starting from the stored extras [c]; a change is written back through the view
 *   model [d].
 */
class ViewStateLambda(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        17 -> {
            val scene = d as UserScene?
            // The page is the press's (the view model's click pattern) with what the choice is for under it.
            val pressTitle = when ((b as ShortcutViewModel).clickPattern) {
                ClickPattern.Single -> R.string.scene_single_click_behavior
                ClickPattern.Double -> R.string.scene_double_click_behavior
                else -> R.string.scene_long_click_behavior
            }
            (state as SelectionState).copy(
                loading = false,
                pageTitle = pressTitle.toText(),
                pageDescription = R.string.shortcut_pattern_callback_selected_scene_section_title.toText(),
                sceneItems = (a as List<UserScene>).map { SceneItem(it.name, it.icon, null, emptyList(), it) },
                selectedShortcutButton = c as BatteryProductItem,
                selectedScene = scene,
                initialScene = scene,
                doneButtonEnabled = false,
            )
        }
        18 -> (state as SceneShortcutState).copy(
            buttonIndex = a as ButtonIndex,
            pressTypes = c as Map<*, *>,
            sceneActions = d as List<*>,
        )
        19 -> {
            val button = a as DualShortcutButton
            val scenes = b as List<*>
            (state as SceneShortcutState).copy(
                loading = false,
                shortcutButton = button,
                groupTitle = DynamicString(button.name),
                roomName = button.room?.name ?: "",
                batteryLevel = button.batteryInfo,
                icon = button.productIcon,
                isRemoteUpdateNeeded = button.remoteUpdateNeeded,
                isUpdating = button.updating,
                userScenes = scenes,
                systemHasScenes = scenes.isNotEmpty(),
                pressTypes = c as Map<*, *>,
                sceneActions = d as List<*>,
            )
        }
        20 -> {
            val button = a as SingleShortcutButton
            val connected = c as List<UserScene>
            (state as ScreenState2).copy(
                loading = false,
                singleShortcutButton = button,
                groupTitle = DynamicString(button.name),
                roomName = button.room?.name ?: "",
                hasScenes = (b as List<*>).isNotEmpty(),
                scenesConnected = connected.isNotEmpty(),
                connectedScene = connected.firstOrNull(),
                isReachable = button.reachable,
                isUpdating = button.updating,
                isRemoteUpdateNeeded = button.remoteUpdateNeeded,
                pressTypes = d as Map<ClickPattern, SceneOption>,
            )
        }
        23 -> {
            val extras = c as Map<HomeExtra, Int>
            val viewModel = d as EnergyOnboardingViewModel2
            (state as EnergyOnboardingState).copy(
                counterExtras = (a as List<HomeExtra>).map { extra ->
                    ApplianceItem(extra, extraTitle(extra).toText(), extras[extra] ?: 0) { count ->
                        viewModel.updateState {
                            copy(counterExtras = counterExtras.map { if (it.extra == extra) it.copy(count = count) else it })
                        }
                    }
                },
                checkExtras = (b as List<HomeExtra>).map { extra ->
                    ApplianceItem2(extra, extraTitle(extra).toText(), (extras[extra] ?: 0) > 0) { checked ->
                        viewModel.updateState {
                            copy(checkExtras = checkExtras.map { if (it.extra == extra) it.copy(checked = checked) else it })
                        }
                    }
                },
                confirmButtonEnabled = true,
            )
        }
        else -> throw IllegalStateException("ViewStateLambda kind $kind is not written")
    }

    private fun extraTitle(extra: HomeExtra): Int = when (extra) {
        HomeExtra.ElectricVehicle -> R.string.energy_appliance_ElectricCar
        HomeExtra.SwimmingPool -> R.string.energy_appliance_SwimmingPool
        HomeExtra.SolarPanel -> R.string.energy_appliance_SolarInstalled
    }
}
