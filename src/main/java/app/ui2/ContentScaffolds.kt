@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * The list screen scaffold ([ScreenComposables3.ContentScaffold]'s lowered form) as the hub
 * settings screen calls it (ObmeTixScreens.ObmeTixScreen): the modifier and list state, list
 * options kept for the call's shape and not read, the list's own content padding (added to the
 * bars' padding; null for none), the packed background colour (0 for the theme's), the top and
 * bottom bar slots (composable lambdas, null for none), the list content, then the composer and
 * the flags.
 */
object ContentScaffolds {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun contentScaffold(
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
        contentPadding: PaddingValues?,
        containerColor: Long,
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
                containerColor = if (containerColor == 0L) AppTheme.colors.background else Color(containerColor.toULong()),
            ) { bars ->
                val direction = LocalLayoutDirection.current
                val extra = contentPadding ?: PaddingValues()
                AppLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState ?: rememberLazyListState(),
                    contentPadding = PaddingValues(
                        start = bars.calculateStartPadding(direction) + extra.calculateStartPadding(direction),
                        top = bars.calculateTopPadding() + extra.calculateTopPadding(),
                        end = bars.calculateEndPadding(direction) + extra.calculateEndPadding(direction),
                        bottom = bars.calculateBottomPadding() + extra.calculateBottomPadding(),
                    ),
                    content = items,
                )
            }
        }
    }
}
