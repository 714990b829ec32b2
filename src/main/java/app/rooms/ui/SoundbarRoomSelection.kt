package app.rooms.ui

import app.dashboard2.SoundbarViewModel
import com.selravik.system2.legacy_core.model.Device

/**
 * The soundbar's room scope under the name the room screen's selection sync uses: the room whose
 * speakers the soundbar groups ([SoundbarViewModel.roomId]; null for every room).
 */
var SoundbarViewModel.selectedRoomId: String?
    get() = roomId
    set(value) {
        roomId = value
    }

/** The soundbar's full, unfiltered device list ([SoundbarViewModel.devices]). */
val SoundbarViewModel.items: List<Device>
    get() = devices

/**
 * Publishes [all] again as the soundbar's device list, regrouped for the current room scope
 * ([SoundbarViewModel.updateDevices], which clears its list first: pass a copy of [items]).
 */
fun SoundbarViewModel.updateItems(all: List<Device>) = updateDevices(all)
