/*
 * Builds composable lambdas for list and toolbar rows. guideText renders one line of subtle body
 * text from string resource ids, and toolbarButtons renders each given button. Taking a list lets
 * one resource be shown alone, or used as a format string whose arguments are the other resources.
 */
package airquality.ui.state

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypography
import compose2.ToolbarButton
import app.ui2.AppTheme
import app.ui2.ToolbarButtonContent

object StringListLambda {

    fun guideText(resIds: List<Int>): @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(top = Dimens.paddingMedium)
                .padding(horizontal = Dimens.paddingLarge)
                .fillMaxWidth(),
        ) {
            // An empty list gives null, which leaves the padded full-width row empty with no text.
            val ids = resIds.takeIf { it.isNotEmpty() }
            if (ids != null) {
                // A single id is shown as is; otherwise the first id is a format string filled with the others
                val text = if (ids.size == 1) {
                    stringResource(ids.first())
                } else {
                    // For example, ids [A, B, C] first resolve B and C to strings, then format A
                    // with those two strings as its arguments.
                    stringResource(
                        ids.first(),
                        *ids.subList(1, ids.size).map { stringResource(it) }.toTypedArray(),
                    )
                }
                Text(
                    text = text,
                    color = AppTheme.colors.textSubtle,
                    style = LocalTypography.current.body.regular,
                )
            }
        }
    }

    fun toolbarButtons(buttons: List<ToolbarButton>): @Composable RowScope.() -> Unit = {
        for (button in buttons) {
            // Buttons are emitted in list order, and an empty list emits nothing.
            ToolbarButtonContent(button)
        }
    }
}
