package app.ui.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * The two emphases of the texts around a form's fields: [Primary] in the primary text colour,
 * [Secondary] in the secondary one.
 */
enum class SkapaTextFieldType {
    Primary,
    Secondary;

    private val color: Color
        @Composable
        get() = if (this == Primary) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary

    /** The label above or beside a field: [label] in the medium label style. */
    @Composable
    fun SkapaTextFieldLabel(label: String, modifier: Modifier = Modifier) {
        AppText(modifier = modifier, text = label, color = color, style = LocalAppTypography.current.label.medium)
    }

    /** The hint that goes with a field (what to enter, where to find it): [text] in the small body style. */
    @Composable
    fun SkapaPlaceholderText(text: String, modifier: Modifier = Modifier) {
        AppText(modifier = modifier, text = text, color = color, style = LocalAppTypography.current.body.small)
    }
}
