package app.ui2

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.domain.model.autogen.ProductPicture

// Small value helpers under the names the screens import them by.

/** The colour resource [id] in the current configuration. */
@Composable
fun resourceColor(@ColorRes id: Int): Color = colorResource(id)

/** The colour resource [id] in the current configuration ([resourceColor]). */
@Composable
fun colorFromRes(@ColorRes id: Int): Color = colorResource(id)

/** Both paddings together, side by side ([plus]). */
fun combinePadding(first: PaddingValues, second: PaddingValues): PaddingValues = first + second

/** This padding with [other] added side by side ([plus]). */
fun PaddingValues.combinedWith(other: PaddingValues): PaddingValues = this + other

/** This shape with its bottom corners squared: a card or sheet joined to what is below it. */
fun RoundedCornerShape.topOnly(): RoundedCornerShape = copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))

/** The drawable of a product picture. */
fun productPictureRes(picture: ProductPicture): Int = PictureUtils.getDrawableRes(picture)
