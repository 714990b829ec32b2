@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import designsystem.SettingsListScaffold
import app.lights.detail.LightDetailAction
import app.lights.detail.State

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

    /**
     * [ContentScaffold] in the form hand-lowered content calls it (DeviceScreenComposables,
     * DeviceAddContent, the time pickers): the modifier and the list's state, list options that
     * are kept for the call's shape and not read, the top and bottom bar slots (composable
     * lambdas, null for none), the list content, then the composer and the change flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ContentScaffold(
        modifier: Modifier?,
        listState: LazyListState?,
        unused2: Boolean,
        unused3: Any?,
        unused4: Any?,
        unused5: Any?,
        unused6: Boolean,
        unused7: Boolean,
        unused8: Boolean,
        unused9: Boolean,
        unused10: Boolean,
        unused11: Boolean,
        unused12: Boolean,
        unused13: Any?,
        unused14: Long,
        topBar: Any?,
        bottomBar: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val top = topBar as (@Composable () -> Unit)?
        val bottom = bottomBar as (@Composable () -> Unit)?
        val items = content as LazyListScope.() -> Unit
        invokeComposable(composer) {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = top ?: {},
                bottomBar = bottom ?: {},
                containerColor = AppTheme.colors.background,
            ) { padding ->
                AppLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState ?: rememberLazyListState(),
                    contentPadding = padding,
                    content = items,
                )
            }
        }
    }

    /**
     * [ContentScaffold]'s lowered form under the name the device screens' compiled content calls it by
     * (app.devices.ui.ComposeContentLambda kind 1: the bottom bar of actions over the list content).
     */
    @JvmStatic
    fun ScreenScaffold(
        modifier: Modifier?,
        listState: LazyListState?,
        unused2: Boolean,
        unused3: Any?,
        unused4: Any?,
        unused5: Any?,
        unused6: Boolean,
        unused7: Boolean,
        unused8: Boolean,
        unused9: Boolean,
        unused10: Boolean,
        unused11: Boolean,
        unused12: Boolean,
        unused13: Any?,
        unused14: Long,
        topBar: Any?,
        bottomBar: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = ContentScaffold(
        modifier, listState, unused2, unused3, unused4, unused5, unused6, unused7, unused8, unused9, unused10, unused11,
        unused12, unused13, unused14, topBar, bottomBar, content, composer, changed, changed1, defaults,
    )

    /** [app.ui2.SceneActionBar] for callers that name it through the class (the lowered Java screens). */
    @Composable
    @JvmStatic
    fun SceneActionBar(state: State, actions: LightDetailAction) = app.ui2.SceneActionBar(state, actions)
}
