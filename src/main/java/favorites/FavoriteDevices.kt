package favorites

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.devices.DeviceScreenComposables
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/** The home page's favourite devices (ScreenSectionLambda kind 23), in the lowered form its caller uses. */
object FavoriteDevices {

    /**
     * The favourites list (DeviceScreenComposables.renderFavourites): one row a favourite
     * DevicesItem inside [padding]; a tap on a row's toggle calls [onToggle] with that item.
     */
    @JvmStatic
    fun Row(modifier: Modifier, favourites: List<*>, onToggle: (Any?) -> Unit, padding: PaddingValues, composer: Composer, changed: Int) {
        // The same callback, unwrapped: a favourite may also be a room's device (the favourites sync's rooms), which a
        // DevicesItem-typed lambda would refuse.
        @Suppress("UNCHECKED_CAST")
        val toggle = onToggle as (DevicesItem) -> Unit
        DeviceScreenComposables.renderFavourites(modifier, favourites, toggle, padding, composer, changed)
    }
}
