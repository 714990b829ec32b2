package app.ui2

import androidx.compose.runtime.Composable
import app.studio.CustomContentPreview

// The previews app.ui.PreviewLambda shows under the names it calls them by.

/** The screen layout's preview: an empty screen scaffold ([Preview]). */
@Composable
fun ScreenPreview() = Preview()

/** The list scaffold's preview: the custom content preview's title and body as the one item of a [ScreenComposables3.ContentScaffold]. */
@Composable
fun ContentScaffoldPreview() = ScreenComposables3.ContentScaffold { item { CustomContentPreview() } }
