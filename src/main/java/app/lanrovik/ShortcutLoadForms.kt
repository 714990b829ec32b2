package app.lanrovik

import app.device.command.DeviceCommandHandler
import app.device.model.DualShortcutButton
import app.home3.ShortcutSceneManager
import app.links.InnerButton
import app.scene.trigger.IndexedTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import scene.UserScene
import ui.text.DynamicString

// The dual shortcut remote screen's load (resolveShortcut) in the forms it calls.

/** The home's devices behind the device commands, where the shortcut remotes are looked up. */
internal val DeviceCommandHandler.buttonStore: ShortcutSceneManager get() = repository

/** The home's dual shortcut remotes by id, again on each device change. */
internal val ShortcutSceneManager.shortcutButtons: Flow<Map<String, DualShortcutButton>>
    get() = devices.map { devices -> devices.filterIsInstance<DualShortcutButton>().associateBy { it.id } }

/**
 * The remote ([button], null once the home no longer has it: the screen is told it is gone) with the home's
 * user scenes: its name, room, battery and update status, the scenes each of its two buttons starts, whether
 * each button offers click patterns, whether the home has scenes at all; the chosen button's click patterns
 * are worked out again from the new scenes.
 */
internal fun LanroVikViewModel.onShortcutLoaded(button: DualShortcutButton?, scenes: List<UserScene>) {
    if (button == null) {
        sendEvent(LanroVikNotFound)
        return
    }
    val left = IndexedTrigger(0)
    val right = IndexedTrigger(1)
    fun offersPatterns(index: IndexedTrigger) =
        (button.items[index] as? InnerButton)?.validClickPatterns?.isNotEmpty() == true
    updateState {
        copy(
            loading = false,
            shortcutButton = button,
            groupTitle = DynamicString(button.name),
            roomName = button.room?.name.orEmpty(),
            button1Scenes = scenes.filter { it.hasButtonTrigger(button, left) },
            button2Scenes = scenes.filter { it.hasButtonTrigger(button, right) },
            button1Enabled = offersPatterns(left),
            button2Enabled = offersPatterns(right),
            batteryLevel = button.batteryInfo,
            icon = button.productIcon,
            isRemoteUpdateNeeded = button.remoteUpdateNeeded,
            isUpdating = button.updating,
            systemHasScenes = scenes.isNotEmpty(),
            userScenes = scenes,
        )
    }
    (currentState().buttonIndex as? IndexedTrigger)?.let { onPatternClicked(it) }
}
