package app.sizing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.sizes.ButtonSizeTokens
import app.tokens.Dimens

/**
 * The pill sizes the scene styles read (app.ui.components.SceneStyles): the gap between a pill's
 * parts, the small, medium and large heights (in dp, as the component sizes hold them; the
 * buttons' heights) and the regular and large label sizes.
 */
object SizeTokens {
    val extraSmall: Dp = Dimens.extraSmall
    const val small: Float = ButtonSizeTokens.smallHeight
    const val medium: Float = ButtonSizeTokens.mediumHeight
    const val large: Float = ButtonSizeTokens.largeHeight
    val regularText: TextUnit = ButtonSizeTokens.fontSize
    val largeText: TextUnit = 16.sp
}
