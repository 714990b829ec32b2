/*
 * Holds reusable composable lambdas for the onboarding screens: two items for a lazy list and one
 * panel to place inside a Box. Each one is a JvmField val, so callers read the lambda instance
 * directly instead of through a getter. All texts come from string resources by id.
 */
package energy.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.ComposeHelpers2
import app.ui2.SubtitledTitle
import app.ui2.stringResource
import app.ui2.TextVariant as AppTextStyle

object OnboardingLambda {
    // List header: title with subtitle, followed by a spacer
    @JvmField
    val `ITEM_TITLE`: @Composable LazyItemScope.() -> Unit = {
        SubtitledTitle(stringResource(2132018508), stringResource(2132018507))
        Spacer(Modifier.height(Dimens.large))
    }

    /**
     * A section heading with large top padding and small bottom padding that separates groups in
     * the list.
     */
    @JvmField
    val `ITEM_SECTION_TITLE`: @Composable LazyItemScope.() -> Unit = {
        AppTextStyle.Title.Text(
            stringResource(2132018793),
            Modifier.padding(top = Dimens.large, bottom = Dimens.small)
        )
    }

    // Panel at the bottom of the fullscreen overlay with a title and a body text
    @JvmField
    val `FULLSCREEN_OVERLAY`: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    AppTheme.colors.surface,
                    ComposeHelpers2.topRoundedShape(ComposeHelpers2.cornerRadius())
                )
                .padding(horizontal = Dimens.medium)
                .padding(top = Dimens.medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The Column's arrangement stacks the title and body with small spacing. The panel
            // gets horizontal and top padding but no bottom padding.
            AppTextStyle.Title.Text(stringResource(2132018742))
            AppTextStyle.Body.Paragraph(stringResource(2132018237))
        }
    }
}
