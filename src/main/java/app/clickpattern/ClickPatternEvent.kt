package app.clickpattern

import app.screen.state.NavRoute
import app.shortcut2.SingleShortcutMultiPressScreen
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** What the click pattern screen sends; app.estimate.ScreenEventHandler kind 12 acts on it. */
sealed interface ClickPatternEvent

/** Close: the activity finishes. */
data object ClickPatternClose : ClickPatternEvent

/** [clickPattern] was chosen for [deviceId]: its scene is picked next. */
data class ClickPatternSelected(val deviceId: String, val clickPattern: ClickPattern) : ClickPatternEvent

/** The click pattern screen of a single shortcut button (SingleShortcutMultiPressScreen's route, by shortcut_remote_id). */
object ClickPatternDestination {
    val route: NavRoute get() = SingleShortcutMultiPressScreen.route
}
