package app.studio

import androidx.compose.runtime.Composable

/** A top bar with only the back arrow, which calls [onBack] (designsystem.BackTopBar), under this package's name. */
@Composable
fun BackTopBar(onBack: () -> Unit) = designsystem.BackTopBar(onBack)
