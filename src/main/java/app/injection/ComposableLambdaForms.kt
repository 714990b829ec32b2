@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.AppTypography
import app.tokens.TextStyleSet
import com.selravik.system2.legacy_core.model.Device

// ComposableLambda's calls in the forms its lowered lines use.

/**
 * The device selection row's button in the compiled form (composer, changed flags): [app.ui2.DeviceSelectionButton]
 * for [device]; a tap hands the device itself to [onSelected].
 */
internal fun DeviceSelectionButton(
    color: Boolean, device: Device, currentDeviceId: String?, onSelected: (Device) -> Unit, composer: Composer, changed: Int,
) = invokeComposable(composer) { app.ui2.DeviceSelectionButton(color, device, currentDeviceId) { onSelected(device) } }

/** [modifier] made clickable, a tap calling [onClick]. */
internal fun app.ui2.ComposeUtils2.withClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** The theme's heading styles (titles). */
internal val AppTypography.titleStyles: TextStyleSet get() = heading

/** The theme's running-text styles. */
internal val AppTypography.bodyStyles: TextStyleSet get() = body

/** The typeset factory's title role (ComposableLambda kind 2's headline). */
internal val app.tokens.SkapaTypesetFactory.title: app.ui.lambdas2.ComposeVariants get() = app.ui.lambdas2.ComposeVariants.Title

/** The typeset factory's running-text role (kind 2's text and note). */
internal val app.tokens.SkapaTypesetFactory.body: app.ui.lambdas2.ComposeVariants get() = app.ui.lambdas2.ComposeVariants.Body

/** [text] as a headline in the role's title style (the lowered form: style, colour and options may be left out). */
internal fun app.ui.lambdas2.ComposeVariants.headline(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: app.ui.lambdas2.TextOptions?, composer: Composer, changed: Int, defaults: Int,
) = titleText(text, modifier, style, color, options, composer, changed, defaults)

/** [text] as running text in the role's body style. */
internal fun app.ui.lambdas2.ComposeVariants.text(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: app.ui.lambdas2.TextOptions?, composer: Composer, changed: Int, defaults: Int,
) = bodyText(text, modifier, style, color, options, composer, changed, defaults)
