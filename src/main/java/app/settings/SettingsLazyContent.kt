/*
 * Supplies the composable pieces that the settings screens place in lazy lists and cards. Each
 * SettingsLazyContent wraps one composable lambda as the three-argument function the Compose
 * runtime calls with a receiver, a Composer and a change mask. invoke passes only the composer to
 * invokeComposable, which runs the wrapped lambda in that composition. The companion holds one
 * shared instance per list entry, scoped lambdas for list items and card bodies, and colour
 * lambdas that resolve theme colours. The suppressions turn off the compiler's visibility checks
 * for this file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text as StudioText
import app.ui2.AppTheme
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import app.ui.compose5.SectionTitle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.R

/**
 * The private constructor leaves the companion as the only place instances are made; changed is
 * received but never read.
 */
class SettingsLazyContent private constructor(private val content: @Composable () -> Unit) : Function3<Any?, Composer, Int, Unit> {

    /** Draws this entry in the composition the runtime's composable lambda runs it in; the receiver is not read. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer, content)

    companion object {
    /*
     * The entries that the settings holders (DashboardSwitches, PrivacySwitches) wrap in composable lambdas, each one
     * instance: a page's header space, title and description; the privacy page's spacer, divider, information,
     * warning, its button's label, the learn-more link and the footer.
     */
    @JvmField val HeaderItem = SettingsLazyContent { Spacer(Modifier.height(Dimens.large)) }

    // The section title uses the shared SectionTitle composable with the page-title string.
    @JvmField val TitleItem = SettingsLazyContent { SectionTitle(stringResource(R.string.settings_page_title)) }

    // Uses the same string as InfoItem; the two differ only in colour, secondary text here and
    // primary text there.
    @JvmField val DescriptionItem = SettingsLazyContent {
        StudioText(
            stringResource(R.string.settings_page_info),
            Modifier.fillMaxWidth().padding(horizontal = Dimens.large),
            color = AppTheme.colors.secondaryText,
            style = LocalAppTheme.current.typography.body,
        )
    }

    // A small gap, unlike HeaderItem's large one.
    @JvmField val SpacerItem = SettingsLazyContent { Spacer(Modifier.height(Dimens.small)) }

    // Inset by the large margin on both sides so it lines up with the padded text entries.
    @JvmField val DividerItem = SettingsLazyContent {
        HorizontalDivider(Modifier.padding(horizontal = Dimens.large), color = AppTheme.colors.divider)
    }

    @JvmField val InfoItem = SettingsLazyContent {
        StudioText(
            stringResource(R.string.settings_page_info),
            Modifier.fillMaxWidth().padding(horizontal = Dimens.large),
            color = AppTheme.colors.primaryText,
            style = LocalAppTheme.current.typography.body,
        )
    }

    /** The warning line: the information icon and the text in the theme's warning colour. */
    @JvmField val WarningItem = SettingsLazyContent {
        // Centres the icon vertically against the text, which matters when the warning wraps onto
        // more than one line.
        Row(Modifier.fillMaxWidth().padding(horizontal = Dimens.large), verticalAlignment = Alignment.CenterVertically) {
            // With no content description, accessibility services treat the icon as decorative and
            // read only the text.
            Icon(
                painterResource(2131231810),
                contentDescription = null,
                modifier = Modifier.padding(end = Dimens.medium),
                tint = AppTheme.colors.warning,
            )
            // fillMaxWidth here takes the width left after the icon and its end padding, so long
            // text wraps beside the icon.
            StudioText(
                stringResource(R.string.settings_page_warning),
                Modifier.fillMaxWidth(),
                color = AppTheme.colors.warning,
                style = LocalAppTheme.current.typography.body,
            )
        }
    }

    /** A button's label (the button draws its own frame and takes the click). */
    @JvmField val ButtonItem = SettingsLazyContent { StudioText(stringResource(R.string.button_continue)) }

    // Without fillMaxWidth the link is only as wide as its text, so it sits at the start edge
    // inside the horizontal margin.
    @JvmField val LinkItem = SettingsLazyContent {
        StudioText(
            stringResource(R.string.button_learn_more),
            Modifier.padding(horizontal = Dimens.large),
            color = AppTheme.colors.primaryText,
            style = LocalAppTheme.current.typography.body,
        )
    }

    /** The footer text, then the list's bottom space. */
    @JvmField val FooterItem = SettingsLazyContent {
        // Padding on all four sides, not only horizontally, also spaces the footer vertically from
        // the entry above.
        StudioText(
            stringResource(R.string.settings_page_footer),
            Modifier.fillMaxWidth().padding(Dimens.large),
            color = AppTheme.colors.secondaryText,
            style = LocalAppTheme.current.typography.body,
        )
        Spacer(Modifier.height(70.dp))
    }


    // The three divider lambdas draw identical inset dividers as separate lambda objects.
    val firstDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = Dimens.large), color = AppTheme.colors.divider)
    }

    val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = Dimens.large), color = AppTheme.colors.divider)
    }

    val thirdDividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = Dimens.large), color = AppTheme.colors.divider)
    }

    // Takes its title text from a string resource looked up by numeric id.
    val firstTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(2132020466))
    }

    val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Dimens.small))
    }

    val secondTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(2132020468))
    }

    // Title and divider share one item, so they scroll as a unit and the divider sits directly
    // under the title.
    val titledDividerItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(2132020500))
        HorizontalDivider(Modifier.padding(horizontal = Dimens.large), color = AppTheme.colors.divider)
    }

    // The label is a literal, not a string resource, so it reads the same in every locale.
    val hubOtaDebugCardContent: @Composable ColumnScope.() -> Unit = {
        StudioText(
            "Hub OTA Update (DEBUG)",
            Modifier.fillMaxWidth(),
            style = LocalAppTheme.current.typography.body,
        )
    }

    // Gives the same 70 dp bottom space as FooterItem's closing spacer, without the footer text.
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(70.dp))
    }

    // Same row layout as WarningItem but with no tint or text colour, so the icon and text take
    // their default colours instead of the warning colour.
    val iconRowCardContent: @Composable ColumnScope.() -> Unit = {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(2131231810),
                contentDescription = null,
                modifier = Modifier.padding(end = Dimens.medium),
            )
            StudioText(
                stringResource(2132020467),
                Modifier.fillMaxWidth(),
                style = LocalAppTheme.current.typography.body,
            )
        }
    }

    // The color lambdas ignore the incoming color and pick one from the theme.
    val textColor: @Composable (Color) -> Color = { AppTheme.colors.primaryText }

    val iconColor: @Composable (Color) -> Color = { AppTheme.colors.primaryText }

    val trailingColor: @Composable (Color) -> Color = { AppTheme.colors.primaryText }

    // The muted variants resolve to the secondary text colour, the other three to the primary text
    // colour.
    val mutedTextColor: @Composable (Color) -> Color = { AppTheme.colors.secondaryText }

    val mutedIconColor: @Composable (Color) -> Color = { AppTheme.colors.secondaryText }
}
}
