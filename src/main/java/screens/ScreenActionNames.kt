package screens

import androidx.compose.runtime.Composer

// The screen bar actions in the compiled form the hand-lowered content (app.ui.ContentLambda) calls them by,
// under the package it imports them from; each is app.ui.compose5's action of that name.

/** The back arrow (tinted [tint] unless bit 0 of [defaults] is set). */
fun TintedIconButton(changed: Int, defaults: Int, tint: Long, composer: Composer?, onClick: () -> Unit) =
    app.ui.compose5.TintedIconButton(changed, defaults, tint, composer, onClick)

/** The bar with the back action. */
fun BackNavigationBar(onBack: () -> Unit, composer: Composer?, changed: Int) =
    app.ui.compose5.BackNavigationBar(onBack, composer, changed)

/** The help action. */
fun HelpAction(onClick: () -> Unit, composer: Composer?, changed: Int) =
    app.ui.compose5.HelpAction(onClick, composer, changed)
