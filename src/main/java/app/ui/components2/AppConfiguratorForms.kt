@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.icon.CustomIcon2
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.common.Banners
import app.ui.common.ColorUtils
import app.ui.common.ContentTopBars
import app.ui.common.IconResources
import app.ui.common.PainterResources
import app.ui.common.SectionHeaders
import app.ui.common.SettingsRows
import app.ui.common.ShapeTokens
import app.ui.common.StringResources
import app.ui.topbar.TopBarAction
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.LocalAppColors
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment

// The members AppConfigurator calls on the app.ui.common pieces it imports (typealiases of the project's own
// objects there), in the compiled form it calls them (the composer, the changed flags and, where given, the mask of
// parameters left at their defaults: bit n = parameter n). Beside their caller, so they need no import.

/** The information banner under its short name: [title] over [text] (ui.Banners.InfoBanner). */
fun Banners.banner(
    modifier: Modifier?, title: String, text: String, icon: Int?, dismissible: Boolean, compact: Boolean,
    actionLabel: String?, onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, testTag: String?,
    composer: Composer, changed: Int, defaults: Int,
) = InfoBanner(modifier, title, text, icon, dismissible, compact, actionLabel, onAction, onDismiss, testTag, composer, changed, defaults)

/** [color] with its alpha set to [alpha] (the studio header's half-transparent ring). */
fun ColorUtils.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** The top bar with the [title] string and the back arrow, which calls [onBack] (the yearly estimate step). */
fun ContentTopBars.topBar(@StringRes title: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
    invokeComposable(composer) {
        AppTopBar(title = { Text(stringResource(title), style = LocalAppTypography.current.title.regular) }, leftContent = { BackButton(onBack) })
    }
}

/** The drawable of [icon]. */
@DrawableRes
fun IconResources.drawable(icon: CustomIcon2): Int = drawableFor(icon)

/** A one-line section header: [title] as a heading inside [modifier] (a list of headed sections). */
fun SectionHeaders.header(modifier: Modifier, title: CharSequence, composer: Composer, changed: Int) {
    invokeComposable(composer) {
        Text(
            title.toString(),
            modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            style = LocalAppTypography.current.heading.small,
            color = LocalAppColors.current.textPrimary,
        )
    }
}

/**
 * A settings row: the [icon], [title] and, when given, [subtitle] and [value] at its end; a tap calls [onClick]
 * unless the row is [disabled]. [iconTint] is a packed colour (0 = the theme's text colour). Bits 2-7 of
 * [defaults] leave subtitle, disabled, value, modifier, trailing icon and tint at their defaults.
 */
fun SettingsRows.iconRow(
    @DrawableRes icon: Int, title: String, subtitle: String?, disabled: Boolean, value: String?, modifier: Modifier?,
    @DrawableRes trailingIcon: Int?, iconTint: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    invokeComposable(composer) {
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        val enabled = !(given(3) && disabled)
        val tint = if (given(7) && iconTint != 0L) Color(iconTint.toULong()) else colors.textPrimary
        Row(
            (if (given(5) && modifier != null) modifier else Modifier).fillMaxWidth()
                .clickable(enabled = enabled) { onClick() }.padding(Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(icon), contentDescription = null, tint = tint)
            Spacer(Modifier.width(Dimens.itemSpacing))
            Column(Modifier.weight(1f)) {
                Text(title, style = typography.body.regular, color = if (enabled) colors.textPrimary else colors.textDisabled)
                if (given(2) && subtitle != null) Text(subtitle, style = typography.body.small, color = colors.textSecondary)
            }
            if (given(4) && value != null) Text(value, style = typography.body.regular, color = colors.textSecondary)
            if (given(6) && trailingIcon != null) Icon(painterResource(trailingIcon), contentDescription = null, tint = tint)
        }
    }
}


/**
 * The playlist picker's header (kind 25): its title, "Assign playlist" (the picked playlist becomes the player's),
 * as a heading over the list.
 */
fun PlaylistFragment.PlaylistHeader(composer: Composer, changed: Int) {
    invokeComposable(composer) {
        Text(
            stringResource(R.string.label_assign_playlist),
            Modifier.fillMaxWidth().padding(Dimens.contentPadding),
            style = LocalAppTypography.current.heading.small,
            color = LocalAppColors.current.textPrimary,
        )
    }
}

/** The string [id], read through the caller's [composer] (components.StringResources.string). */
fun StringResources.stringResource(composer: Composer, id: Int): String = string(composer, id)

/** The painter of drawable [id], read through the caller's [composer] (app.ui2.PainterResources.load). */
fun PainterResources.painterResource(composer: Composer, @DrawableRes id: Int): Painter = load(composer, id)

/**
 * A screen's top bar in the compiled form (title, leading navigation action, trailing actions, defaults mask): the
 * app bar widgets.TopBars draws.
 */
fun ContentTopBars.topBar(
    modifier: Modifier?, title: String?, navigation: TopBarAction?, actions: List<TopBarAction>?,
    composer: Composer, changed: Int, defaults: Int,
) = widgets.TopBars.topBar(modifier, title, navigation, actions, composer, changed, defaults)

/** The circle shape, read through the caller's composer as the lowered header reads it. */
@Suppress("UNUSED_PARAMETER")
fun ShapeTokens.circle(composer: Composer): Shape = circle

/** The top bar's back button (widgets.ToolbarButtons.back) under the name the lowered bars call. */
fun widgets.ToolbarButtons.backButton(onBack: () -> Unit, composer: Composer, changed: Int) = back(onBack, composer, changed)

/** The top bar's edit button (widgets.ToolbarButtons.edit) under the name the lowered bars call. */
fun widgets.ToolbarButtons.editButton(onEdit: () -> Unit, composer: Composer, changed: Int) = edit(onEdit, composer, changed)
