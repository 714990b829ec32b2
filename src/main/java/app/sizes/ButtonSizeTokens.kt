package app.sizes

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Heights (in dp, as the component sizes hold them) and label sizes of the small, medium and large buttons. */
object ButtonSizeTokens {
    const val smallHeight: Float = 32f
    const val mediumHeight: Float = 40f
    const val largeHeight: Float = 48f
    val smallFontSize: TextUnit = 12.sp
    val fontSize: TextUnit = 14.sp
}
