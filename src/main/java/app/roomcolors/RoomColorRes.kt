package app.roomcolors

import app.navigation.args.DeviceIconMapper
import com.selravik.system2.domain.model.units.RoomColor

/** The colour resource of a room colour, by its key (DeviceIconMapper's table). */
fun RoomColor.toColorRes(): Int = DeviceIconMapper.colorResFromName(colorId)
