package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.AppTopBar
import app.ui2.ScanResultComposables

/** A full screen with the back bar ([onBack]) above [content] (the energy profile removal screen, ComposeScreens.ErrorScreen). */
@Composable
fun ScanResultComposables.ScreenContainer(onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(onBackPressed = onBack)
        content()
    }
}
