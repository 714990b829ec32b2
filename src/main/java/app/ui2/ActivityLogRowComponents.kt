package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** The plain rows of the activity log list: a label line (a header or an empty message) and a divider. */
object ActivityLogRowComponents {

    /** [text] on a full-width row in the secondary colour. */
    @Composable
    fun LabelRow(text: String) =
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.spacingMedium),
            color = AppTheme.colors.textSecondary,
            style = LocalAppTypography.current.body.small,
        )

    /** A horizontal line between entries, inset like the rows. */
    @Composable
    fun Divider() = AppDivider(Modifier.padding(horizontal = Dimens.contentPadding))
}
