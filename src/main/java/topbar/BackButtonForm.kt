package topbar

import androidx.compose.runtime.Composable

/** A top bar's back arrow; a tap calls [onClick] (app.ui2.BackButton), under the name the advice screen imports it by. */
@Composable
fun BackButton(onClick: () -> Unit) = app.ui2.BackButton(onClick)
