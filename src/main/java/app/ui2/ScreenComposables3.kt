package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import designsystem.SettingsListScaffold

/** Screen helpers that callers name through the class. */
object ScreenComposables3 {

    /** A painter for the drawable resource [id] (a row's trailing icon). */
    @Composable
    fun drawablePainter(@DrawableRes id: Int): Painter = painterResource(id)

    /**
     * A screen of a [topBar], the [content] items in a lazy list and a [bottomBar] (the design
     * system's list scaffold, [SettingsListScaffold]): the update screens.
     */
    @Composable
    fun ContentScaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        content: LazyListScope.() -> Unit,
    ) = SettingsListScaffold(modifier, topBar, bottomBar, content)
}
