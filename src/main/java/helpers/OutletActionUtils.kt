package helpers

import app.device.model.Outlet
import app.ui.compose5.outletGroupItems

/**
 * The outlet control's on/off in a scene (app.injection.ActionDispatcher2 kind 18: the scene's outlets the outlet
 * screen edits, every outlet or only its one outlet).
 */
object OutletActionUtils {
    /** The [outlets] toggled as a group: all off when any reachable one is on, otherwise all on. */
    @JvmStatic
    fun updatedOutlets(outlets: List<Outlet>): List<Outlet> = outlets.outletGroupItems()
}
