package app.icons

/** A room's icon (the hub's room icon names). */
typealias RoomIcon = com.selravik.system2.domain.model.autogen.RoomIcon
