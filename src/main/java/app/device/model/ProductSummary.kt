package app.device.model

import app.rooms.model.Room
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * What every device shows: id, name, room, whether the hub reaches it, and its icon and picture.
 * icon, picture, availability and isAvailable read the same values under the names the screens
 * use.
 */
interface ProductSummary {
   val id: String

   val name: String

   val room: Room?

   val reachable: Boolean

   val productIcon: ProductIcon

   val productPicture: ProductPicture

   val icon: ProductIcon get() = productIcon

   val picture: ProductPicture get() = productPicture

   val availability: Room? get() = room

   val isAvailable: Boolean get() = reachable
}
