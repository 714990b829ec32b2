@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.estimate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import app.shortcut.currentState
import app.shortcut.submitAction

// The names ComposeLambda's bodies read from the kit, in the forms they call them.

/** A heading line: the variant's title text (bits of [defaults]: modifier 2, style 4, color 8, options 0x10). */
internal fun ComposeVariants.heading(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = titleText(text, modifier, style, color, options, composer, changed, defaults)

/** A paragraph: the variant's body text, with the same defaults mask as [heading]. */
internal fun ComposeVariants.paragraph(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = bodyText(text, modifier, style, color, options, composer, changed, defaults)

/** Items spread out with the free space between them (the products row's two labels). */
internal val Arrangement.spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** A colour's packed value when none is set (the color lambda's fallback test). */
internal val Color.Companion.UNSPECIFIED: Long get() = Color.Unspecified.value.toLong()

/** Whether two packed colours are the same colour. */
internal fun Color.Companion.equalsRaw(first: Long, second: Long): Boolean = first == second

/** The kit's titled back bar under the toolbar buttons' name (the terms screen's top bar). */
internal fun widgets.ToolbarButtons.titledBackBar(title: Function2<Composer, Int, Unit>, onBack: () -> Unit, composer: Composer, changed: Int) =
    app.ui.compose5.ScreenBars.titledBackBar(title, onBack, composer, changed)

/** Back on the energy extras step (kind 28's top bar) dismisses it. */
internal fun energy.ui.EnergyListener.goBack() = onDismiss()

/** The remote's edit button (kind 22) opens the edit screen of the remote this screen shows. */
internal fun app.lanrovik.LanroVikViewModel.onEditClicked() {
    sendEvent(app.lanrovik.GoToEdit(lanroVikId ?: return))
}

/** [modifier] placed at [alignment] in the box (BoxScope.align under its shrunk name). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun androidx.compose.foundation.layout.BoxScopeInstance.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier =
    with(this) { modifier.align(alignment) }

/** The sensor's events screen's back (kind 6 of ComposeHelpersKt's sensor screen): the presenter's cancel, which sends GoBack. */
internal fun app.sensor.config.SensorViewModel.goBack() = onCancel()

/** The type scale's styles, read as `typography.styles.defaultStyle` (the app version line). */
internal val app.tokens.AppTypography.styles: app.tokens.AppTypography get() = this

/** The running text's style: the body set's regular weight. */
internal val app.tokens.AppTypography.defaultStyle: androidx.compose.ui.text.TextStyle get() = body.regular

/** [image] drawn in [modifier], scaled by [contentScale] (the hub intro's header image). */
internal fun widgets.Images.image(
    image: ui.text.ImageValue, modifier: Modifier, contentScale: androidx.compose.ui.layout.ContentScale, composer: Composer, changed: Int, defaults: Int,
) {
    androidx.compose.runtime.invokeComposable(composer) {
        androidx.compose.foundation.Image(image.painter(), contentDescription = null, modifier = modifier, contentScale = contentScale)
    }
}

/** A state holding [value], compared by [policy] (the good-to-know card's remembered flags). */
internal fun <T> mutableStateOf(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value, policy)

/** The single shortcut button's edit button (kind 23) opens the edit screen of the button this screen shows. */
internal fun app.shortcut.ShortcutViewModel.onEditClicked() {
    submitAction(app.shortcut.GoToEdit(currentState().singleShortcutButton?.id ?: return))
}
