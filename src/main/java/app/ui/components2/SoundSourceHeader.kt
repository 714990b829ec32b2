package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.welneRia.ScreenState2

/**
 * The speaker's sound source list's heading item (ConfiguredLambda kind 14: `ScreenComposables(detailState, 9)`, the
 * item above the no-source card): the screen's title.
 */
fun ScreenComposables(state: ScreenState2, kind: Int): @Composable LazyItemScope.() -> Unit = when (kind) {
    9 -> {
        {
            Text(
                text = state.title.resolveComposable(),
                modifier = Modifier.padding(top = Dimens.itemSpacing),
                style = LocalTypesets.current.heading.style,
            )
        }
    }
    else -> throw IllegalArgumentException("No sound source item of kind $kind")
}
