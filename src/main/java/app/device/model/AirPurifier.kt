/*
 * Models an air purifier as an immutable product that fills both the ProductSummary and
 * ProductItem roles. The primary constructor takes an explicit DeviceStatus2 status, while the
 * secondary one leaves it out and passes NoOpAction.INSTANCE instead. The interface properties
 * only return stored fields, so a copy made with a new room, reachable or updating value changes
 * them as well.
 */
package app.device.model

import app.rooms.model.Room
import app.scenes.DeviceStatus2
import app.scenes.NoOpAction
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.AirPurifierMotorState

data class AirPurifier(
	override val id: String,
	override val name: String,
	override val room: Room?,
	override val reachable: Boolean,
	override val updating: Boolean,
	override val productIcon: ProductIcon,
	override val productPicture: ProductPicture,
	val status: DeviceStatus2,
	val motorState: AirPurifierMotorState,
	val motorLevel: Int,
	val childLock: Boolean,
	val statusLight: Boolean,
	val items: Set<*>
):
		ProductSummary,
		ProductItem {

	/**
	 * Arguments are passed on by position, so their order must match the primary constructor, with
	 * NoOpAction.INSTANCE placed between picture and motorState.
	 */
	constructor(
		id: String,
		name: String,
		room: Room?,
		reachable: Boolean,
		updating: Boolean,
		icon: ProductIcon,
		picture: ProductPicture,
		motorState: AirPurifierMotorState,
		motorLevel: Int,
		childLock: Boolean,
		statusLight: Boolean,
		items: Set<*>
	) : this(
		id,
		name,
		room,
		reachable,
		updating,
		icon,
		picture,
		NoOpAction.INSTANCE,
		motorState,
		motorLevel,
		childLock,
		statusLight,
		items
	)

	override val icon: ProductIcon
		get() = productIcon

	override val picture: ProductPicture
		get() = productPicture

	override val availability: Room? get() {
		return this.room
	}

	override val isAvailable: Boolean get() {
		return this.reachable
	}

	/**
	 * isNew reports the updating flag, not any creation state.
	 */
	override val isNew: Boolean get() {
		return this.updating
	}
}
