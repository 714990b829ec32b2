package app.device.model

import app.rooms.model.Room
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * Items form a set, so equal readings (AirQualityReading) collapse to one.
 */
data class EnvironmentSensor(override val id: String, override val name: String, override val room: Room?, override val reachable: Boolean, override val updating: Boolean, override val productIcon: ProductIcon, override val productPicture: ProductPicture, val items: Set<AirQualityReading>) : ProductItem
