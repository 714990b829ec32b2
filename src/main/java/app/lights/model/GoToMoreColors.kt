/*
 * A light event for more colors; room and isOpen default to null.
 */
package app.lights.model

import app.device.model.Light
import app.rooms.model.Room

data class GoToMoreColors(
    val light: Light?,
    val room: Room? = null,
    val isOpen: Boolean? = null
) : LightEvent
