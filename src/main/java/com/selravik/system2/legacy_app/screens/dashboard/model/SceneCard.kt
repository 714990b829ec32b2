/*
 * Describes one scene card. The secondary constructor builds a card with no scene and no devices,
 * and it discards the room name and positions it is given. Equality and hashing are written by
 * hand so that the id array compares by content.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_core.model.Device

data class SceneCard(
    val id: String,
    val icon: String,
    val title: String,
    val subtitle: String? = null,
    var selected: Boolean = false,
    val deviceAndDeviceSetIds: Array<String> = emptyArray(),
    val scene: SceneDTO?,
    val devicesInScene: List<Device>?,
    val roomColors: List<Int> = emptyList()
) {
    /**
     * The home's cached form (HomeStateUpdater): a card without its scene, its devices, a room name
     * or device positions, none of which the cached home state keeps.
     */
    constructor(
        id: String,
        icon: String,
        title: String,
        subtitle: String?,
        selected: Boolean,
        @Suppress("UNUSED_PARAMETER") roomName: String?,
        @Suppress("UNUSED_PARAMETER") devicePositions: List<Int>,
    ) : this(id, icon, title, subtitle, selected, scene = null, devicesInScene = null)

    /**
     * Compares only id, icon, title, subtitle, selected, roomColors and the id array. Two cards
     * that differ only in scene or devicesInScene are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SceneCard

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (selected != other.selected) return false
        if (roomColors != other.roomColors) return false
        // contentEquals compares the elements, whereas an array's own equals checks identity, so
        // matching ids in separate arrays would otherwise be unequal.
        if (!deviceAndDeviceSetIds.contentEquals(other.deviceAndDeviceSetIds)) return false

        return true
    }

    /**
     * Leaves out roomColors, scene and devicesInScene. Equal cards still hash alike, because
     * equals checks every field that is hashed here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + deviceAndDeviceSetIds.contentHashCode()
        return result
    }
}
