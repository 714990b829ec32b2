package app.ui2

/**
 * The layouts' arrangements under the name the hand-lowered scaffold reads them by (app.ui.compose7.ScaffoldLambda:
 * `AlignmentHelper.columnArrangement`), as app.ui.compose5 names them for the sign-in screen.
 */
typealias AlignmentHelper = androidx.compose.foundation.layout.Arrangement
