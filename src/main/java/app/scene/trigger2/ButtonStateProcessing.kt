package app.scene.trigger2

import app.device.model.BatteryProductItem
import app.device.model.ShortcutButton
import app.device.model.SingleShortcutButton
import app.links.InnerButton
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.scenes.model.ButtonDevice
import pressType.PressType
import scene.UserScene

// The button sections of the shortcut button trigger screen (SceneSelectionCollector): for each
// click pattern a button supports, in Single, Double, Long order, the scene it triggers now (among
// the state's scenes) or "not set".

/** A single shortcut button: one section, its only button (index 0). */
internal fun ButtonAssignState.processSingleButtonState(button: SingleShortcutButton, assignedScene: UserScene): ButtonAssignState {
    val index = IndexedTrigger(0)
    return copy(
        isMultiButtonDevice = false,
        deviceName = button.name,
        scene = assignedScene,
        button1 = ButtonDevice(button, index, pressTypes(button, index, button.item.validClickPatterns)),
        button2 = null,
    )
}

/** A dual button (or a remote with two): one section for each of its buttons, indexes 0 and 1. */
internal fun ButtonAssignState.processDualButtonState(button: BatteryProductItem, assignedScene: UserScene): ButtonAssignState {
    val buttons = (button as ShortcutButton).items
    fun section(position: Int): ButtonDevice? {
        val index = IndexedTrigger(position)
        val inner = buttons[index] as? InnerButton ?: return null
        return ButtonDevice(button, index, pressTypes(button, index, inner.validClickPatterns))
    }
    return copy(
        isMultiButtonDevice = true,
        deviceName = button.name,
        scene = assignedScene,
        button1 = section(0),
        button2 = section(1),
    )
}

private fun ButtonAssignState.pressTypes(
    button: BatteryProductItem,
    index: IndexedTrigger,
    validPatterns: Set<ClickPattern>,
): Map<ClickPattern, PressType> {
    val map = LinkedHashMap<ClickPattern, PressType>()
    for (pattern in listOf(ClickPattern.Single, ClickPattern.Double, ClickPattern.Long)) {
        if (pattern !in validPatterns) continue
        val triggered = scenes.firstOrNull { it.hasClickTrigger(index, pattern, button) }
        map[pattern] = PressType(
            iconRes = when (pattern) {
                ClickPattern.Single -> R.drawable.ic_icon_single
                ClickPattern.Double -> R.drawable.ic_icon_double
                else -> R.drawable.ic_icon_long
            },
            titleRes = when (pattern) {
                ClickPattern.Single -> R.string.scene_single_click_behavior
                ClickPattern.Double -> R.string.scene_double_click_behavior
                else -> R.string.scene_long_click_behavior
            },
            actionRes = if (triggered == null) R.string.label_not_set else R.string.scene_name,
            sceneName = triggered?.name,
            sceneId = triggered?.id?.id,
        )
    }
    return map
}
