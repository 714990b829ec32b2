package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The default trailing item of a screen's list (app.energy.appliances.StateReducers kind 17): a spacer the
 * height of the navigation bar, so the last row can scroll clear of it.
 */
object ScreenContentDefaults {
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
