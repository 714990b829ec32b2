package app.device.model

import app.rooms.model.Room
import app.scenes.DefaultStatus
import app.scenes.DeviceStatus
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.PlaybackState

/**
 * status may be omitted and falls back to DefaultStatus. Generated equality compares every field,
 * so a change in volume or remotes makes two speakers unequal.
 */
data class Speaker(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    val status: DeviceStatus = DefaultStatus,
    val volume: Int,
    val shuffle: Boolean,
    // A field, as the Java collectors read it.
    @JvmField
    val playbackState: PlaybackState,
    val playItemId: String?,
    val remotes: List<RemoteGroupEntry>,
    val playbackAudio: PlaybackAudio?,
    val audioGroupId: String?,
    /** The sound source a scene plays on this speaker (the scene's sound picker sets it), none by default. */
    val audioSourceId: String? = null,
    /** Whether that source can be played now (the picker's source availability). */
    val audioSourceAvailable: Boolean = false,
    /** Whether a scene keeps this speaker muted (the scene's speaker rows toggle it), not by default. */
    val isMuted: Boolean = false,
) : ProductSummary, ProductItem {

    /** The speaker's name, as the speaker screens and the speaker order read it. */
    val deviceName: String get() = name

    /** The speaker's id under the name the speaker collectors read it by, a field (ActionLaunchCollector, OpenActionCollector). */
    @JvmField
    val deviceId: String = id

    /** Whether the hub reaches the speaker, as the speaker cards read it. */
    val isReachable: Boolean get() = reachable

    /** The kind of product a speaker is (its picker rows' icon): sound. */
    val productType: com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType
        get() = com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType.Sound
}
