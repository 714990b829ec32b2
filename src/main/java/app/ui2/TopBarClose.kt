package app.ui2

import androidx.compose.runtime.Composable

/** A top bar with only a close button ([CloseTopBar]). */
@Composable
fun TopBarClose(onClose: () -> Unit) = CloseTopBar(onClose)
