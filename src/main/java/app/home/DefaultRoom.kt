/*
 * Describes one room offered by default; its id links a selected row back to it.
 */
package app.home

import ui.text.FormattedStringResource
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor

data class DefaultRoom(
  val id: String,
  val name: FormattedStringResource,
  val icon: RoomIcon,
  val color: RoomColor,
)
