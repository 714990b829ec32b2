package app.ui2

import androidx.compose.runtime.Composable

// The media viewer's bars as app/injection ComposeLambda draws them (one callback each).

/** The top bar with the back arrow and the close cross (kind 3): either one leaves the viewer by [onClose]. */
@Composable
fun topBarWithBackAndClose(onClose: () -> Unit) = emptyTitleTopBar(onBack = onClose, onClose = onClose)

/** The toolbar's leading action (kind 13): the back arrow, calling [onClick]. */
@Composable
fun toolbarActionButton(onClick: () -> Unit) = BackButton(onClick)
