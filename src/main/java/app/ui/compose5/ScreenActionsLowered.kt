@file:JvmMultifileClass
@file:JvmName("Screens")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color

/*
 * The screen actions in the compiled form that the hand-lowered composables and the Java callers
 * use: they pass the composer, the changed flags and (TintedIconButton) the default mask
 * themselves (a null composer throws, as in the lowered code). Each draws the composable of the
 * same name; the changed flags are not needed.
 */

/** [TintedIconButton] with the compiled argument order; the lowest bit of [defaults] keeps the default tint. */
@JvmName("TintedIconButton")
fun TintedIconButton(changed: Int, defaults: Int, tint: Long, composer: Composer?, onClick: () -> Unit) =
    invokeComposable(composer as Composer) {
        if (defaults and 1 != 0) TintedIconButton(onClick = onClick) else TintedIconButton(Color(tint.toULong()), onClick)
    }

/** [BackNavigationBar] for callers that pass the composer. */
@JvmName("BackNavigationBarLowered")
fun BackNavigationBar(onBack: () -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer as Composer) { BackNavigationBar(onBack) }

/** [HelpAction] for callers that pass the composer. */
@JvmName("HelpActionLowered")
fun HelpAction(onClick: () -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer as Composer) { HelpAction(onClick) }
