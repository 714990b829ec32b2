package app.hub.ui

import app.device.model.ProductGroup
import app.scene.trigger.EndTrigger
import app.ui2.DialogHelpers

data class SceneState(
    val sceneName: String,
    val endTrigger: EndTrigger?,
    val hasCoordinates: Boolean,
    val dialogState: DialogHelpers,
    /** The product whose scene trigger this is: the end-trigger choice names it in its bar. */
    val productGroup: ProductGroup?,
) {
    /** A scene of no product, as the view model starts it and its scene loads it. */
    constructor(sceneName: String, endTrigger: EndTrigger?, hasCoordinates: Boolean, dialogState: DialogHelpers) :
        this(sceneName, endTrigger, hasCoordinates, dialogState, null)

    /** A daylight end trigger needs the hub's location: sunrise and sunset are reckoned from its coordinates. */
    val isDaylightEnabled: Boolean get() = hasCoordinates

    /**
     * Prints the type as State rather than SceneState, listing all four fields.
     */
    override fun toString(): String =
        "State(sceneName=$sceneName, endTrigger=$endTrigger, hasCoordinates=$hasCoordinates, dialogState=$dialogState)"
}
