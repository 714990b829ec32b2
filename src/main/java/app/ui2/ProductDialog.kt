package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/**
 * A product choice card (the air purifier's sensor choices): the product picture [drawableRes],
 * its [title], and a call-to-action text [ctaText] in the link colour under it. A tap anywhere on
 * the card calls [onClick] (its result is unused: the Java actions are raw Function0s). A null
 * [modifier] stands for the plain Modifier.
 */
@Composable
fun ProductDialog(
    modifier: Modifier? = null,
    drawableRes: Int,
    title: String,
    ctaText: String,
    onClick: () -> Any?,
) {
    val colors = appColors()
    val typography = LocalAppTypography.current
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.itemSpacing)
            .clip(AppShapes.card)
            .background(colors.card)
            .clickable { onClick() }
            .padding(Dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.imageSize),
        )
        Spacer(Modifier.width(Dimens.spacingMedium))
        Column(Modifier.weight(1f)) {
            Text(text = title, color = colors.primaryText, style = typography.heading.small)
            Text(
                text = ctaText,
                modifier = Modifier.padding(top = Dimens.itemSpacing),
                color = colors.link,
                style = typography.body.small,
            )
        }
    }
}

/**
 * The same card as the product onboarding's title card (app/devices/onboarding/ComposeActionLambda.java kind 0 calls
 * it by this name): the [drawableRes] picture, [title] and [subtitle] under it; a tap calls [onClick].
 */
@Composable
fun ProductTitleCard(modifier: Modifier?, drawableRes: Int, title: String, subtitle: String, onClick: () -> Unit) =
    ProductDialog(modifier, drawableRes, title, subtitle, onClick)
