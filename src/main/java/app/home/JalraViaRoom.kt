/*
 * One row of the room picker as shown on screen; selected marks whether AddRoomsLambda will create
 * it.
 */
package app.home

import ui.text.FormattedStringResource
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor

data class JalraViaRoom(
  val id: String,
  val name: FormattedStringResource,
  val icon: RoomIcon,
  val color: RoomColor,
  val selected: Boolean,
)
