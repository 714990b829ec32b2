package colors

import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui2.AppColors
import app.ui2.LightAppColors
import app.ui2.LocalAppColors

/** The theme's colour set (secondaryText ...). */
typealias ColorSet = AppColors

/** The theme's colour set as a composition local. */
object ColorLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<AppColors> = LocalAppColors
}

/** Fixed colours for drawing with packed colour values outside the theme's composition. */
object Palettes {
    @JvmField
    val DEFAULT: PackedPalette = PackedPalette(LightAppColors)
}

/** A colour set's colours as packed values (the form the lowered top bars take them in). */
class PackedPalette(private val colors: AppColors) {
    /** The title and navigation icon colour. */
    val titleColor: Long get() = colors.textPrimary.value.toLong()
}

/** The rooms' colours as the room rows tint their cards (the reorder-rooms list: app.home4.ContainerAdapter). */
object RoomColors {
    /** [room]'s colour as a colour int (its stored colour id, resolved in [context]). */
    @JvmStatic
    fun colorFor(context: android.content.Context, room: com.selravik.system2.data.model.dto.room.RoomDTO?): Int =
        app.navigation.args.DeviceIconMapper.roomColor(context, room)
}
