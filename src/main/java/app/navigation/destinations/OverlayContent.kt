/*
 * Supplies overlay panel bodies as composable lambdas: a completion notice with a status link, an
 * offline notice with an enable button, and a pill label for animated content. Each factory
 * captures the caller's modifier, text and click handler. The modifier goes on the outer container
 * only, while the inner elements build their own padding from the spacing tokens.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.buttons.ButtonType
import app.ui.colors.TextColor
import app.ui.text.AppText
import app.ui2.AppButton
import app.ui2.BodyLink
import app.ui2.appClickable
import app.ui2.appColors
import com.selravik.system2.R

object OverlayContent {

    /**
     * The status link text is the prefix resource followed directly by text, with nothing inserted
     * between them, so any separator has to come from the resource.
     */
    fun completed(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
            // Only the title is padded here; BodyLink is given no modifier.
            AppText.Primary.Title(
                text = stringResource(R.string.lab_completed),
                modifier = Modifier.padding(horizontal = Dimens.spacingL).padding(top = Dimens.spacingL),
            )
            BodyLink(
                text = stringResource(R.string.lab_status_prefix) + text,
                onClick = onClick
            )
        }
    }

    fun offline(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ): @Composable ColumnScope.() -> Unit = {
        Column(modifier = modifier) {
            AppText.Primary.Title(
                text = stringResource(R.string.detection_services),
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingL)
                    .padding(top = Dimens.spacingXl)
                    .fillMaxWidth(),
            )
            // text is passed as a format argument of the description resource, so the string
            // resource decides where it appears in the sentence.
            AppText.Secondary.Body(
                text = stringResource(R.string.detection_services_description, text),
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingL)
                    .padding(top = Dimens.spacingXs)
                    .fillMaxWidth(),
                color = TextColor.Subtle,
            )
            // The spacer's spacingM and the button's top padding of spacingXl add up, so the gap
            // above the button is their sum.
            Spacer(modifier = Modifier.height(Dimens.spacingM))
            AppButton(
                text = stringResource(R.string.cd_tap_to_enable),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.spacingL, top = Dimens.spacingXl, end = Dimens.spacingL),
                type = ButtonType.Primary,
                onClick = { onClick() },
            )
        }
    }

    // Single-line, pill-shaped clickable text aligned to the end of the row.
    fun pill(
        modifier: Modifier,
        onClick: () -> Unit,
        text: String?
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // The order of the modifiers matters. The outer 2.dp acts as a margin, then clip and
            // background fill a fully rounded shape (50 percent corners), the click area covers
            // that pill, and the last two paddings enlarge the pill around the text. A null text
            // still draws an empty pill that can be clicked.
            Text(
                text = text ?: "",
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(50))
                    .background(appColors().badgeBackground)
                    .appClickable { onClick() }
                    .padding(vertical = Dimens.spacingS)
                    .padding(horizontal = Dimens.spacingM),
                color = appColors().badgeText,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = 1,
                style = LocalAppTypography.current.label.small,
            )
        }
    }
}
