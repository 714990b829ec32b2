/*
 * Models a switchable outlet as a data class that carries power metering, on/off state, a timer
 * status and the motion sensors and remotes linked to it.
 */
package app.device.model

import app.rooms.model.Room
import app.scenes.StopTimer
import app.scenes.TimerEvent
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * status defaults to StopTimer and both linked lists default to empty, so callers may omit them.
 */
data class Outlet(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val updating: Boolean,
    val otaRequired: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    val metering: Metering,
    val status: TimerEvent = StopTimer,
    val isOn: Boolean,
    override val motionSensors: List<MotionSensor> = emptyList(),
    override val remotes: List<Any> = emptyList()
) : ProductSummary, ProductItem, MotionSensorsOwner, RemotesOwner
