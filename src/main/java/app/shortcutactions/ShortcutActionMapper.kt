package app.shortcutactions

import app.device.model.SingleShortcutButton
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType
import scene.UserScene

/** What each press of a single shortcut button runs, as its screen lists it. */
object ShortcutActionMapper {
    /**
     * For each click pattern [button] supports, in single, double, long order, the scene among
     * [scenes] that the press triggers (its only button, index 0), or "not set".
     */
    fun buildActions(button: SingleShortcutButton, scenes: List<*>): Map<ClickPattern, PressType> {
        val index = IndexedTrigger(0)
        val userScenes = scenes.filterIsInstance<UserScene>()
        val actions = LinkedHashMap<ClickPattern, PressType>()
        for (pattern in listOf(ClickPattern.Single, ClickPattern.Double, ClickPattern.Long)) {
            if (pattern !in button.item.validClickPatterns) continue
            val triggered = userScenes.firstOrNull { it.hasClickTrigger(index, pattern, button) }
            actions[pattern] = PressType(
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
        return actions
    }
}
