package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * [TopBarLayout.Screen] in the form the shortcut button's confirmation screen calls it
 * (RotationUtils.showConfirmationContent): [title] above the lazy list that [handler] fills (handed the LazyListScope,
 * app.home2.SceneActionHandler kind 2, as the control's scene choice fills its list), [actions] at the bottom, the list
 * padded by [padding].
 */
@Composable
fun TopBarLayout.Screen(title: TopBar, actions: Buttons?, padding: PaddingValues, handler: (Any?) -> Any?) =
    LazyScreen(topBar = title, bottomBar = actions, contentPadding = padding) { handler(this) }
