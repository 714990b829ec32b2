package app.ui.compose7

import com.selravik.system2.screen.dashboard.common.SceneAction

/** Orders a scene's button actions by their press: single, then double, then long (ClickPattern's order). */
class ActionOrder : Comparator<SceneAction> {
    override fun compare(a: SceneAction, b: SceneAction): Int = a.clickPattern.compareTo(b.clickPattern)
}
