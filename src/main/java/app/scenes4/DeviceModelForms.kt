package app.scenes4

import app.device.model.Metering
import app.device.model.Outlet
import app.device.model.PlaybackAudio
import app.device.model.RemoteGroupEntry
import app.device.model.Speaker
import app.rooms.model.Room
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.PlaybackState

// The device models in the positional forms DeviceSelectionViewModel builds a scene's devices in: the models' later
// status parameter left at its default (an outlet's stopped timer, a speaker's default status).

/** An outlet from (id, name, room, reachable, updating, otaRequired, icon, picture, metering, isOn). */
internal fun Outlet(
    id: String,
    name: String,
    room: Room?,
    reachable: Boolean,
    updating: Boolean,
    otaRequired: Boolean,
    productIcon: ProductIcon,
    productPicture: ProductPicture,
    metering: Metering,
    isOn: Boolean,
): Outlet = Outlet(
    id = id, name = name, room = room, reachable = reachable, updating = updating, otaRequired = otaRequired,
    productIcon = productIcon, productPicture = productPicture, metering = metering, isOn = isOn,
)

/** A speaker from (id, name, room, reachable, updating, icon, picture, volume, shuffle, playback, item, remotes, audio, group). */
internal fun Speaker(
    id: String,
    name: String,
    room: Room?,
    reachable: Boolean,
    updating: Boolean,
    productIcon: ProductIcon,
    productPicture: ProductPicture,
    volume: Int,
    shuffle: Boolean,
    playbackState: PlaybackState,
    playItemId: String?,
    remotes: List<RemoteGroupEntry>,
    playbackAudio: PlaybackAudio?,
    audioGroupId: String?,
): Speaker = Speaker(
    id = id, name = name, room = room, reachable = reachable, updating = updating, productIcon = productIcon,
    productPicture = productPicture, volume = volume, shuffle = shuffle, playbackState = playbackState,
    playItemId = playItemId, remotes = remotes, playbackAudio = playbackAudio, audioGroupId = audioGroupId,
)

/** Whether a legacy device with the on/off capability is on (its isOn() read as a property). */
internal val com.selravik.system2.legacy_core.model.capabilities.OnOff.isOn: Boolean get() = isOn()
