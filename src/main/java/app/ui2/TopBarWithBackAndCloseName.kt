package app.ui2

import androidx.compose.runtime.Composable

/** [TopBarWithBackAndClose] under its JVM name, as the scene editor's top bar (SceneTopBarAndItemLambda) calls it. */
@Composable
fun topBarWithBackAndClose(title: @Composable () -> Unit, onBack: () -> Unit, onClose: () -> Unit) =
    TopBarWithBackAndClose(title, onBack, onClose)
