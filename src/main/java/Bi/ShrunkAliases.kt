package Bi

import androidx.compose.runtime.ProvidableCompositionLocal
import app.tokens.LocalSkapaColors
import app.tokens.SkapaColors

// The design system's colour names as the compiled code gives them (focus/ShadowModifierLambda: the theme's shadow
// colour when none is given; its a0 is SkapaColors.getA0()).

/** The design system's palette (the value of [f_2.a]). */
typealias d_2 = SkapaColors

/** The palette's composition local. */
object f_2 {
    val a: ProvidableCompositionLocal<SkapaColors> get() = LocalSkapaColors.localColors
}

/** The spacing tokens (a, b, d, e, f: 4, 8, 16, 20 and 24 dp) as the compiled screens name them. */
typealias o_2 = app.tokens.Dimens

/** The spacing tokens under the name app.devices.doorstep.DoorstepItemContent imports them by. */
typealias Dimens = app.tokens.Dimens

/** The typesets' composition local holder under the name DoorstepItemContent imports it by. */
typealias SkapaTypesetFactory = app.tokens.SkapaTypesetFactory
