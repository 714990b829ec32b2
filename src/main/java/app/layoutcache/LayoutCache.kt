package app.layoutcache

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.util.ComposeSupport

// The first-composition halves of an inline ConstraintLayout's remembered slots under the names
// app.ui.OutlinedCardContent calls them by (app.util.ComposeSupport): each makes the slot's value and stores it in
// the composer's current remember slot.

/** The layout's measurer for [density]. */
fun createMeasurer(density: Density, composer: Composer): Any = ComposeSupport.newMeasurer(density, composer)

/** The scope the layout's children place their references in. */
fun createLayoutScope(composer: Composer): Any = ComposeSupport.newConstraintLayoutScope(composer)

/** The constraint set that [scope]'s references describe. */
fun createConstraintSet(scope: ConstraintLayoutScope, composer: Composer): Any = ComposeSupport.newConstraintSet(scope, composer)
