/*
 * Composable screen body that renders only the shared PlaceholderContent.
 */
package zenlafen

import androidx.compose.runtime.Composable
import app.ui.compose5.PlaceholderContent

@Composable
internal fun StudioScreenContent() {
    PlaceholderContent()
}
