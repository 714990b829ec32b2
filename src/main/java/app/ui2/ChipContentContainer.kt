package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The container of a tab's content (ReassignDialogs' ScenesListContent puts the scenes tab in it):
 * fills the space it is given on the theme's surface colour and draws [content] over it.
 */
@Composable
fun ChipContent(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.surface)) {
        content()
    }
}
