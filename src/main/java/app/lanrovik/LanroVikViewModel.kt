/*
 * Keeps the shortcut remote screen's state in one MutableStateFlow and turns taps and animation
 * callbacks into state copies or one-off ShortcutItemBase events. Construction reads the remote id
 * from the saved state and at once launches resolveShortcut in viewModelScope. Slider and
 * animation callbacks replace only parts of the Lottie animation state. Pattern taps run
 * resolvePatterns over the user scenes and pass its dual-shortcut map and scene actions on to the
 * state update.
 */
package app.lanrovik

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.battery.actions.UiActionLambda
import ui.text.Empty
import app.dashboard.ViewStateLambda
import app.device.AppHelper
import app.device.command.DeviceCommandHandler
import app.device.model.DualShortcutButton
import app.shortcut.UserScenesSource as InsetsHelper
import app.scene.choice.SceneOption
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTriggerNone
import app.scene.trigger.IndexedTrigger
import app.base.BaseViewModel
import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.SceneAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import scene.UserScene

/**
 * ViewModel for the shortcut remote screen.
 */
class LanroVikViewModel(
    deviceRepository: DeviceCommandHandler,
    sceneRepository: AppHelper,
    savedStateHandle: SavedStateHandle,
    navigator: InsetsHelper
) : BaseViewModel<SceneShortcutState, ShortcutItemBase>() {

    val deviceRepository = deviceRepository
    val sceneRepository = sceneRepository
    val navigator = navigator

    /**
     * state returns this same flow, so it is what collectors of the screen state observe; it
     * starts from mostly empty values.
     */
    @JvmField
    val uiState = MutableStateFlow(
        SceneShortcutState(
            true, emptyMap<Any, Any>(), IndexedTriggerNone, null, Empty, "", emptyList<Any>(), emptyList<Any>(), false, false,
            BatteryInfo.Unknown, ProductIcon.LanroVik2, false, false, false, emptyList<Any>(), false,
            LottieAnimationState(false, 0.5f, 1.0f), true, emptyList<Any>(), NoOpSlot.instance
        )
    )

    /**
     * Declared above init, so it has already been read when resolveShortcut is launched; it is
     * null when the saved state has no "shortcut_remote_id" entry.
     */
    val lanroVikId = savedStateHandle.get<String>("shortcut_remote_id")

    init {
        viewModelScope.launch { resolveShortcut() }
    }

    override val state: StateFlow<SceneShortcutState> get() = this.uiState

    /** The slider of the status panel moved: the remote animation starts from [value]. */
    fun onProgressChange(value: Float) {
        // Keeps the play flag and the end progress; e.g. from the initial (false, 0.5, 1.0), a
        // value of 0.2 gives (false, 0.2, 1.0).
        updateState {
            copy(
                remoteShortcut2LottieAnimationState = LottieAnimationState(
                    remoteShortcut2LottieAnimationState.isPlaying,
                    value,
                    remoteShortcut2LottieAnimationState.endProgress,
                ),
            )
        }
    }

    /** The remote animation stopped at [progress]: it no longer plays, and plays on from there next time. */
    fun reportAnimationEnded(progress: Float) {
        // Unlike onProgressChange, this also clears the play flag: (true, 0.2, 1.0) ending at 0.7
        // becomes (false, 0.7, 1.0).
        updateState {
            copy(
                remoteShortcut2LottieAnimationState = LottieAnimationState(
                    false,
                    progress,
                    remoteShortcut2LottieAnimationState.endProgress,
                ),
            )
        }
    }

    /**
     * Each of these three handlers sends one event and leaves the state unchanged.
     */
    fun onOfflineClick() = sendEvent(ShowOfflineHelp)

    fun onRemoteUpdateNeededClick() = sendEvent(ShowRemoteUpdateHelp)

    fun onUpdatingClick() = sendEvent(ShowUpdatingHelp)

    /**
     * A click pattern was picked for the chosen button: its scene is picked next. Nothing happens
     * until the remote is known and a button is chosen.
     */
    fun onClickPatternSelected(pattern: ClickPattern) {
        val state = currentState() as SceneShortcutState
        val button = state.shortcutButton ?: return
        // The as? cast turns both a null buttonIndex and any ButtonIndex that is not an
        // IndexedTrigger into a silent return.
        val index = state.buttonIndex as? IndexedTrigger ?: return
        sendEvent(ToSelectScene(button, pattern, index))
    }

    /** A scene action of the chosen button was tapped (UiActionLambda kind 3): its scene is picked next. */
    fun selectScene(event: ToSelectScene) = sendEvent(event)

    /**
     * Unlike onClickPatternSelected, this needs only a chosen button. The trigger comes from the
     * caller, and both results of resolvePatterns go with it into the ViewStateLambda update.
     */
    fun onPatternClicked(symbol: IndexedTrigger) {
        val shortcutButton = (getState() as SceneShortcutState).shortcutButton ?: return
        val userScenes = (getState() as SceneShortcutState).let { it.userScenes }
        val pair = this.resolvePatterns(userScenes, shortcutButton, symbol)
        val dualShortcuts = pair.first
        val sceneActions = pair.second
        updateState(ViewStateLambda(symbol, this, dualShortcuts, sceneActions, 18))
    }

    /**
     * Returns the dual-shortcut map from sceneRepository. Only for an IndexedTrigger does it also
     * return one SceneAction for each ClickPattern that has both a matching scene and a map entry,
     * in ClickPattern.values() order.
     */
    fun resolvePatterns(
        list: List<UserScene>,
        shortcutButton: DualShortcutButton,
        clickPattern: ButtonIndex
    ): Pair<Map<ClickPattern, SceneOption>, List<SceneAction>> {
        // Narrows the scenes to those with a trigger for this button and index; the per-pattern
        // lookup below searches only these.
        val filteredList = ArrayList<UserScene>()
        for (scene in list) {
            if (scene.hasButtonTrigger(shortcutButton, clickPattern)) {
                filteredList.add(scene)
            }
        }

        val patterns = ClickPattern.values()
        // First matching scene per click pattern, or null.
        val map = patterns.associateWith { pattern ->
            filteredList.firstOrNull { element -> element.hasClickTrigger(clickPattern, pattern, shortcutButton) }
        }

        // Built from the whole scene list, not from filteredList.
        val dualShortcuts = sceneRepository.buildDualShortcutMap(shortcutButton, clickPattern, list)
        val sceneActions: List<SceneAction> = if (clickPattern is IndexedTrigger) {
            val mappedActions = ArrayList<SceneAction>()
            for (pattern in ClickPattern.values()) {
                val scene = map[pattern]
                val shortcutScene = dualShortcuts[pattern]
                // Both lookups must succeed: a pattern that has a matching scene but no
                // dual-shortcut entry, or the reverse, gets no action.
                val action = if (scene != null && shortcutScene != null) {
                    // The icon resource comes from the matching scene's own icon, which is parsed
                    // first.
                    val iconId = IconUtils.getIconResId(scene.icon.parseSceneIcon())
                    SceneAction(pattern, iconId, UiActionLambda(this, shortcutButton, pattern, clickPattern, 3))
                } else null
                if (action != null) {
                    mappedActions.add(action)
                }
            }
            mappedActions
        } else emptyList()

        return Pair(dualShortcuts, sceneActions)
    }
}
