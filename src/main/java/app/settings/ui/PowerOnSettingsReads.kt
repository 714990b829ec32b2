package app.settings.ui

import app.coroutines.SourceHolder
import app.core2.ConstraintLinker
import app.roomdevices.RoomWithDevices
import kotlinx.coroutines.flow.Flow

/** The rooms-and-devices source the power-on settings read (HubStatusCollector), under the name it reads it by. */
internal val SourceHolder.hubDataSource: ConstraintLinker get() = source

/**
 * The home's rooms, each with its devices (all of them unless [baseDevicesOnly]); the power-on
 * settings keep the rooms' lights of it (MappingCollector kind 2).
 */
internal fun ConstraintLinker.observeHubs(baseDevicesOnly: Boolean): Flow<List<RoomWithDevices>> =
    observeRoomsWithDevices(baseDevicesOnly)
