package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.studio.TopBar
import app.studio.TopBarLayout

// The forms ComposeScreens' screens call.

/**
 * A screen under [topAppBar] whose scrolling body is a compiled content lambda (invoked with the column scope, the
 * composer and no changed flags): the energy details pager (ComposeScreens.showPagerScreen).
 */
@Composable
fun TopBarLayout.Screen(topAppBar: TopBar, content: Function3<Any?, Any?, Any?, Any?>) =
    Screen(topBar = topAppBar) { content.invoke(this, currentComposer, 0) }
