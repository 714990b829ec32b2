/*
 * Shared composable lambdas for the sensor screens: a spacer between lazy list items and a list
 * item background.
 */
package app.obmetix.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.common.backgroundColor
import app.ui.components.SectionSpacer
import app.tokens.Dimens
import app.ui2.AppTheme

object SensorComposables {
    val LAZY_ITEM_CONTENT: @Composable LazyItemScope.() -> Unit = {
        SectionSpacer(Modifier.height(Dimens.itemSpacing))
    }

    /**
     * The Color argument is not read; the background always comes from the theme's
     * listItemBackground.
     */
    val ITEM_BACKGROUND: @Composable (Color) -> Any = {
        backgroundColor(false, AppTheme.colors.listItemBackground)
    }
}
