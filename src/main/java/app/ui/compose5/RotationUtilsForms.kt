package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * [TopBarLayout.Screen] in the form the shortcut button's confirmation screen calls it
 * (RotationUtils.showConfirmationContent): [title] above a scrolling column that [handler] draws (a compiled content
 * lambda handed the composer, app.home2.SceneActionHandler kind 2), [actions] at the bottom, the column padded by
 * [padding].
 */
@Composable
fun TopBarLayout.Screen(title: TopBar, actions: Buttons?, padding: PaddingValues, handler: (Any?) -> Any?) =
    Screen(topBar = title, bottomBar = actions, contentPadding = padding) { handler(currentComposer) }
