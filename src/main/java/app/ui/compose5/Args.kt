@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/** The add-device lists' cards in the form their compiled item content calls them. */
object Args {

    /**
     * A product type the user can pick: its [imageRes] picture beside [title] and [subtitle], in a
     * card outlined by [shape]; a tap calls [onClick]. With bit 0 of [defaults] set (or a null
     * [modifier]) the card takes no extra modifier.
     */
    @JvmStatic
    fun productTypeCard(
        modifier: Modifier?,
        imageRes: Int,
        title: String,
        subtitle: String,
        shape: Shape,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val cardModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        invokeComposable(composer) {
            ProductTypeCard(cardModifier, imageRes, title, subtitle, shape, onClick)
        }
    }
}

/** See [Args.productTypeCard]. */
@Composable
fun ProductTypeCard(
    modifier: Modifier = Modifier,
    imageRes: Int,
    title: String,
    subtitle: String,
    shape: Shape,
    onClick: () -> Unit,
) {
    OutlinedCard(onClick = onClick, modifier = modifier.fillMaxWidth(), shape = shape) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(imageRes), contentDescription = null, modifier = Modifier.size(Dimens.imageSize))
            Column(modifier = Modifier.weight(1f)) {
                val typography = LocalAppTypography.current
                AppText(text = title, color = AppTheme.colors.textPrimary, style = typography.title.regular)
                AppText(text = subtitle, color = AppTheme.colors.textSecondary, style = typography.body.small)
            }
        }
    }
}
