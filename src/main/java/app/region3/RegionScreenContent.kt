/*
 * Holds three composable lambdas for the region screen: an icon drawn inside a RegionItemScope, a
 * section title, and a text-style resolver that reads the current theme.
 */
package app.region3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.AppIcon
import app.graphics.IconResource
import app.icons.IconName
import app.layout.RegionItemScope
import app.text.TypeStyle
import app.tokens.Dimens
import app.tokens.LocalTheme
import app.ui.compose5.SectionTitleText
import app.ui2.resolveStyle

object RegionScreenContent {

    val Accessibility: @Composable RegionItemScope.() -> Unit = {
        IconName.Accessibility
        AppIcon(IconResource(2131231524), null)
    }

    /**
     * Vertical padding is applied before horizontal padding, and both come from Dimens tokens.
     */
    val Item: @Composable LazyItemScope.() -> Unit = {
        SectionTitleText.Default.Text(
            stringResource(2132020767),
            Modifier
                .padding(top = Dimens.sectionTopPadding, bottom = Dimens.sectionBottomPadding)
                .padding(horizontal = Dimens.horizontalPadding)
        )
    }

    /**
     * Reads LocalTheme.current, so it must run inside composition to pick up the active theme.
     */
    val Large: @Composable TypeStyle.() -> TypeStyle = {
        resolveStyle(LocalTheme.current.textStyles.large)
    }
}
