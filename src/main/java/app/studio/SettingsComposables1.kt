package app.studio

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The energy settings steps' list scaffold in the form they call it (the household extras step, showConfirmation). */
object SettingsComposables1 {

    /**
     * [TopBarLayout.TopBarWithInsets]: [topBar] above a lazy list scrolled by [lazyListState], [buttons] below;
     * [onRefresh] fills the list (it is handed the list's scope, as the steps' StateUpdater item builders take it)
     * and is run again on every recomposition, so the items follow the state it captured; [sceneContent] (a
     * compiled content lambda, invoked with the screen's box scope) is drawn over the screen.
     */
    @Composable
    fun TopBarWithInsets(
        topBar: TopBar,
        buttons: Buttons?,
        lazyListState: LazyListState,
        modifier: Modifier,
        sceneContent: Function3<Any?, Any?, Any?, Any?>,
        onRefresh: (Any?) -> Any?,
    ) = TopBarLayout.TopBarWithInsets(
        modifier = modifier,
        topBar = topBar,
        buttons = buttons,
        listState = lazyListState,
        customTopBar = { sceneContent.invoke(this, currentComposer, 0) },
        content = { onRefresh(this) },
    )
}
