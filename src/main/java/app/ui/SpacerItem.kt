/*
 * Provides a lazy list item that draws one spacer sized by the shared spacer modifier.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.getSpacerModifier

val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(getSpacerModifier(Modifier))
}
