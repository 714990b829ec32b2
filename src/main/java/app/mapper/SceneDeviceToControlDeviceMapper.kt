package app.mapper

import android.content.Context
import app.devices6.DevicesItemMapper
import app.devices6.GroupMapper
import app.scenes.DeviceStatus
import app.scenes.DeviceStatus2
import app.scenes.DeviceStatus3
import app.scenes.DeviceStatus4
import app.scenes.SceneItem
import app.scenes.TimerEvent

/**
 * Texts of the sensor event action screen's device rows, where a scene's devices are shown as
 * control devices: a group's status line and each device's status line, the same texts the device
 * list shows (DevicesItemMapper), plus the context and group mapper the rows are built with.
 */
class SceneDeviceToControlDeviceMapper(
    val context: Context,
    val groupMapper: GroupMapper,
    private val devicesItemMapper: DevicesItemMapper,
) {
    /** The group's status line; a group without one (a stopped blind) gets an empty line. */
    fun subtitle(group: SceneItem): String = devicesItemMapper.getGroupStatusText(group) ?: ""

    fun lightStatusText(status: DeviceStatus4): String = devicesItemMapper.getPlugStatusText(status)

    fun outletStatusText(status: TimerEvent): String = devicesItemMapper.getSpeakerStatusText(status)

    fun airPurifierStatusText(status: DeviceStatus2): String = devicesItemMapper.getGroupStatusLabel(status)

    /** A stopped blind has no status text, so its line stays empty. */
    fun blindStatusText(status: DeviceStatus3): String = devicesItemMapper.getPlugStatusText(status) ?: ""

    fun speakerStatusText(status: DeviceStatus): String = devicesItemMapper.getColorModeLabel(status)
}
