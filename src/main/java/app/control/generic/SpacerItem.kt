/*
 * Draws a horizontal divider between list sections, with bottom padding so the next item does not
 * sit directly on the line.
 */
package app.control.generic

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

internal object SpacerItem {
    @Composable
    fun LazyItemScope.Render() {
        HorizontalDivider(Modifier.padding(bottom = Dimens.itemSpacing))
    }
}
