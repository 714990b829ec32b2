/*
 * Models a battery-powered motion sensor that acts as both a ProductItem and a BatteryDevice. Most
 * of its interface properties return stored fields. batteryInfo is built afresh on every read by
 * passing the whole sensor to BatteryDialogs.getBatteryInfo, and it is never stored.
 */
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
	override val room: Room?,
	override val reachable: Boolean,
	override val remoteUpdateNeeded: Boolean,
	override val updating: Boolean,
	override val productIcon: ProductIcon,
	override val productPicture: ProductPicture,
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
		 * These shared defaults are a schedule that turns on at 22:00 and off at 06:00, and a
		 * sunset/sunrise mode with zero offsets.
		 */
		val defaultSchedule = Scheduled(TurnOnTime("22:00"), TurnOffTime("06:00"))
		val defaultSunsetSunrise = SunsetSunrise(SunsetOffset(0), SunriseOffset(0))
	}

	/**
	 * isCharging reports remoteUpdateNeeded, since there is no separate charging field.
	 */
	override val isCharging: Boolean get() {
		return this.remoteUpdateNeeded
	}

	override val isNew: Boolean get() {
		return this.updating
	}

	override val icon: ProductIcon
		get() = productIcon

	override val picture: ProductPicture
		get() = productPicture

	override val isAvailable: Boolean get() {
		return this.reachable
	}

	override val availability: Room? get() {
		return this.room
	}

	override val batteryInfo: BatteryInfo get() {
		return BatteryDialogs.getBatteryInfo(this)
	}
}
