package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.domain.model.units.RoomColor

/** Room colours as the lowered room rows read them (with the composer they hold). */
object RoomColors {

    /** The colour of a room's [color] id, from the app's room colour resources. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun colorOf(color: RoomColor, composer: Composer): Color =
        Color(DeviceIconMapper.getColorInt(composer.consume(LocalContext), color.colorId))
}
