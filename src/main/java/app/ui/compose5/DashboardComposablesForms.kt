package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.studio.TopBar
import app.studio.TopBarLayout

// The forms the energy profile screens of DashboardComposables (the ZenveVo list, the actions panel) call.

/** A top bar whose content is [navigation] (its actions row). */
fun TopBar(navigation: @Composable BoxScope.() -> Unit): TopBar = TopBar(barContent = navigation)

/** A list screen under [topBar] whose rows keep [contentPadding] ([TopBarLayout.TopBarWithInsets]). */
@Composable
fun TopBarLayout.LazyContent(topBar: TopBar, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) =
    TopBarWithInsets(topBar = topBar, contentPadding = contentPadding, content = content)
