package app.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/** Background gradients of the dashboard's feature dialogs (SceneCardRenderer.confirmDialog). */
object DialogGradients {
    /** The scene dialog's background: from the highlight colour to the accent colour. */
    val sceneBackground: List<Color>
        @Composable get() = listOf(AppTheme.colors.highlight, AppTheme.colors.accent)
}
