/*
 * Carries a device of no known kind: the shared product fields plus its raw attributes in an
 * untyped map that keeps insertion order.
 */
package app.device.model

import app.rooms.model.Room
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

data class UnspecifiedDevice(override val id: String, override val name: String, override val room: Room?, override val reachable: Boolean, override val productIcon: ProductIcon, override val productPicture: ProductPicture, override val updating: Boolean, val attributes: LinkedHashMap<*, *>) : ProductItem
