/*
 * Models a repeater that carries only the identity, room, status and artwork fields that
 * ProductItem requires, with no state specific to the device.
 */
package app.device.model

import app.rooms.model.Room
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

data class Repeater(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture
) : ProductItem
