package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions

/** The heading text role EnergyItemSlots' title reads (ComposeVariants.Heading). */
internal val ComposeVariants.Companion.heading: ComposeVariants get() = ComposeVariants.Heading

/** A heading's text (titleText, as ComposeVariants.HeadingText draws a heading), in the lowered call form. */
internal fun ComposeVariants.text(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = title(text, modifier, style, color, options, composer, changed, defaults)

/**
 * [ComposeVariants.label] with a colour slot of EnergyItemSlots' own form (Function3<Any, Any, Any, Any>: the
 * incoming colour, the composer and the changed flags give the colour to draw with).
 */
internal fun ComposeVariants.label(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any, Any, Any, Any>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = label(
    text, modifier, style,
    color?.let { slot -> { current: Any?, slotComposer: Composer, slotChanged: Int -> slot(current!!, slotComposer, slotChanged) } },
    options, composer, changed, defaults,
)

/** The body text role EnergyConsentContent's link reads (ComposeVariants.Body). */
internal val ComposeVariants.Companion.body: ComposeVariants get() = ComposeVariants.Body

/** A label drawn with the given [options] (its decoration: the consent link is underlined). */
internal fun ComposeVariants.labelWithStyle(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any, Any, Any, Any>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = label(text, modifier, style, color, options, composer, changed, defaults)
