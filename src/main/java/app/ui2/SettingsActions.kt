package app.ui2

import app.device.model.ProductSummary
import app.scenes.SceneItem

/** Reads of a scene group as the scene device filter (SceneDeviceFilterLambda) takes them. */
object SettingsActions {

    /** The group's devices, in the group's order: what the filter puts into the user scene. */
    @JvmStatic
    fun first(group: SceneItem): List<ProductSummary> = group.items
}
