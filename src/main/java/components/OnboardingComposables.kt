@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui2.LocalAppColors
import app.ui2.TextVariant

// The onboarding screens' pieces in the compiled form their hand-lowered content calls (composer, changed flags,
// defaults mask last), drawn with the app's theme.

/** A button that carries a title and a line describing what it does (the circadian introduction's action). */
object ActionButtons {
    /** [title] over [description] in an outlined box; a tap calls [onClick]; without one the box shows disabled. */
    @JvmStatic
    fun button(title: String, description: String, modifier: Modifier?, onClick: (() -> Unit)?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            Column(
                (modifier ?: Modifier).fillMaxWidth()
                    .border(1.dp, if (onClick != null) colors.accent else colors.disabled, RoundedCornerShape(Dimens.cornerRadius))
                    .clickable(enabled = onClick != null) { onClick?.invoke() }
                    .padding(Dimens.spaceMedium),
                verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall),
            ) {
                TextVariant.Primary.Heading.Text(title)
                TextVariant.Secondary.Body.Text(description)
            }
        }
}

/** Message banners: a tinted box with an optional icon, a title and a text. */
object Banners {
    /**
     * An information banner: [title] and [text] on the accent container. The slots after [icon] (dismiss flag,
     * action flag, action label, action, dismiss, test tag) are those the callers leave to their defaults.
     */
    @JvmStatic
    fun info(
        modifier: Modifier?, title: String?, text: String?, icon: Int?, dismissible: Boolean, hasAction: Boolean,
        actionLabel: String?, onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, tag: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) { Banner(modifier, title, text, icon, LocalAppColors.current.accentContainer, LocalAppColors.current.accent) }

    /** A banner telling that something succeeded ([info]'s slots), on the positive colour. */
    @JvmStatic
    fun success(
        modifier: Modifier?, title: String?, text: String?, icon: Int?, dismissible: Boolean, hasAction: Boolean,
        actionLabel: String?, onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, tag: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Banner(modifier, title, text, icon, LocalAppColors.current.positive.copy(alpha = 0.15f), LocalAppColors.current.positive)
    }

    /** A banner telling that something failed ([info]'s slots), on the negative colour. */
    @JvmStatic
    fun error(
        modifier: Modifier?, title: String?, text: String?, icon: Int?, dismissible: Boolean, hasAction: Boolean,
        actionLabel: String?, onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, tag: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Banner(modifier, title, text, icon, LocalAppColors.current.negative.copy(alpha = 0.15f), LocalAppColors.current.negative)
    }

    @Composable
    private fun Banner(modifier: Modifier?, title: String?, text: String?, icon: Int?, background: Color, tint: Color) {
        Row(
            (modifier ?: Modifier).fillMaxWidth()
                .background(background, RoundedCornerShape(Dimens.cornerRadius))
                .padding(Dimens.spaceMedium),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
            verticalAlignment = Alignment.Top,
        ) {
            if (icon != null) Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(Dimens.iconSize), tint = tint)
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall)) {
                if (title != null) TextVariant.Primary.Heading.Text(title)
                if (text != null) TextVariant.Secondary.Body.Text(text)
            }
        }
    }
}

/** Colours handed to rows as packed ARGB values (a remote's, a light's, a reading's). */
object ColorValues {
    /** The colour of the packed ARGB [argb]. */
    @JvmStatic
    fun of(argb: Int): Color = Color(argb)
}

/** A scrim over the screen that closes what it covers when tapped (the dialog host's background). */
object Overlays {
    /** The scrim fills [modifier]; a tap outside the dialog calls [onDismiss]. */
    @JvmStatic
    fun overlay(modifier: Modifier, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Box(
                modifier.background(LocalAppColors.current.scrim)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss)
            )
        }
}
