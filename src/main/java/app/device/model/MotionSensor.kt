package app.device.model

import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.device.RemoteActionDuration

data class MotionSensor(
	override val id: String,
	override val name: String,
	val room: Room?,
	val reachable: Boolean,
	val remoteUpdateNeeded: Boolean,
	val updating: Boolean,
	val productIcon: ProductIcon,
	val productPicture: ProductPicture,
	override val batteryLevel: Int,
	val worksWhileUpdating: Boolean,
	val mode: ControlMode,
	val onDuration: Int,
	val minRemoteActionDuration: RemoteActionDuration
) :
		ProductItem,
		BatteryDevice {
	companion object {
		/**
		 * The default schedule switches on at 22:00 and off at 06:00, so it spans midnight.
		 */
		val defaultSchedule = ScheduledMode(TurnOnTime("22:00"), TurnOffTime("06:00"))
		/**
		 * The default sunset/sunrise mode uses an offset of zero on both sides.
		 */
		val defaultSunsetSunrise = SunsetSunrise(SunsetOffset(0), SunriseOffset(0))
	}

	override fun isCharging(): Boolean {
		return this.remoteUpdateNeeded
	}

	override fun isNew(): Boolean {
		return this.updating
	}

	override val icon: ProductIcon
		get() = productIcon

	override val picture: ProductPicture
		get() = productPicture

	override fun isAvailable(): Boolean {
		return this.reachable
	}

	override fun getAvailability(): Room? {
		return this.room
	}

	/**
	 * Battery info is built from this sensor by BatteryDialogs each time, not kept in a field.
	 */
	override fun getBatteryInfo(): BatteryInfo {
		return BatteryDialogs.getBatteryInfo(this)
	}
}
