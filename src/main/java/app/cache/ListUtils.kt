package app.cache

import app.device.model.Outlet
import app.ui.compose5.outletGroupItems

/** The outlet screen's group helper (SceneRefreshRoutine). */
object ListUtils {
    /**
     * The outlets as the group toggle leaves them (outletGroupItems: all off when any reachable one is on, else all
     * on); the first one's isOn is the state the toggle sends.
     */
    fun ordered(outlets: List<Outlet>): List<Outlet> = outlets.outletGroupItems()
}
