package app.dashboard.messagecenter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.graphics.ColorValue
import app.tokens.AppTypography
import app.tokens.TextStyleSet
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppColors
import app.ui2.LightAppColors

// The message center's list pieces (LazyItemContent) under the names they read.

/** A line of text in this variant's body style, in the compiled form (composer, change flags, defaults mask). */
internal fun ComposeVariants.render(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: app.ui.lambdas2.TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = bodyText(text, modifier, style, color, options, composer, changed, defaults)

/** The same line in this variant's title style, which stands out from [render]'s. */
internal fun ComposeVariants.renderEmphasized(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: app.ui.lambdas2.TextOptions?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = titleText(text, modifier, style, color, options, composer, changed, defaults)

/** The set's accent style: its regular size in bold. */
internal val TextStyleSet.accent: TextStyle get() = emphasis

/** The styles secondary text is set in: the body styles (its colour comes from the theme's secondaryText). */
internal val AppTypography.secondaryText: TextStyleSet get() = body

/** The set's medium size. */
internal val TextStyleSet.bodyMedium: TextStyle get() = medium

/** The app's default (light) palette, for the colour slots that read no theme. */
internal val ColorValue.Companion.defaults: AppColors get() = LightAppColors
