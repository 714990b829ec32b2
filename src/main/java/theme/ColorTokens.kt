package theme

import app.ui2.AppColors
import app.ui2.LightAppColors

/** Colours read outside a composition, as packed values (toolbar buttons take their tint packed). */
object ColorTokens {
    val palette: PackedColors get() = PackedColors(LightAppColors)
}

/** [colors] with each colour the toolbar buttons read given as its packed value. */
class PackedColors(private val colors: AppColors) {
    val contentColor: Long get() = colors.contentColor.value.toLong()
}
