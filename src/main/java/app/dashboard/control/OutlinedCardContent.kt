/*
 * Draws the body of an outlined card as a column: a header row, a horizontal divider, then an
 * action button. The constructor captures all text, styling and callbacks, and Content reads them
 * on each composition without holding other state. The enabled flag reaches the header's toggle
 * action, both text color lambdas, the button's click action and its label. Each click wrapper is
 * remembered on its inputs, so it is rebuilt only when one of those inputs changes.
 */
package app.dashboard.control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui2.DividerOrientation as Orientation
import app.tokens.SpacingTokens
import app.ui.compose.ConditionalAction
import app.ui.compose5.ActionButton
import app.ui2.AppTheme
import app.ui2.ButtonLabel
import app.ui2.AppDivider as Divider
import app.ui.compose5.clickableToggle
import app.ui.lambdas2.TextOptions
import app.ui2.TextVariant

/**
 * Content of an outlined card: a clickable header row with title, optional subtitle and
 * optional trailing content, followed by a divider and an action button.
 */
class OutlinedCardContent(
    private val enabled: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val checked: Boolean,
    private val isLoading: Boolean,
    private val buttonText: String,
    private val buttonDescription: String,
    private val onButtonClick: () -> Unit,
    private val buttonIcon: Int,
    private val trailingContent: (@Composable BoxScope.() -> Unit)?,
    private val titleMaxLines: Int,
    private val title: String,
    private val subtitle: String?,
    private val subtitleMaxLines: Int,
    private val titleStyle: TextStyle,
    private val titleColor: Color,
    private val subtitleStyle: TextStyle,
    private val subtitleColor: Color,
    private val buttonContentColor: Color
) {
    @Composable
    fun ColumnScope.Content() {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingTokens.Huge)
                    .padding(top = SpacingTokens.Huge, bottom = SpacingTokens.Large)
                    .wrapContentHeight()
                    .clickableToggle(
                        remember(enabled, onToggle, checked) {
                            ToggleCallbackAction(onToggle, enabled, checked)
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) comes from the enclosing Row: the text column takes whatever width is
                // left after the spacing and any trailing content.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // Title and subtitle use the same style and color lambda classes, told apart
                    // by a selector of 0 for the title and 1 for the subtitle. The color lambda
                    // also receives enabled.
                    TextVariant.Secondary.Headline(
                        title,
                        Modifier.fillMaxWidth(),
                        SensorActionSizeLambda(titleStyle, 0),
                        SensorActionCardLambda(titleColor, 0, enabled),
                        TextOptions(maxLines = titleMaxLines)
                    )
                    // A null, empty or whitespace-only subtitle is skipped entirely, so no blank
                    // text line is laid out under the title.
                    if (!subtitle.isNullOrBlank()) {
                        TextVariant.Primary.Body(
                            subtitle,
                            Modifier.fillMaxWidth(),
                            SensorActionSizeLambda(subtitleStyle, 1),
                            SensorActionCardLambda(subtitleColor, 1, enabled),
                            TextOptions(maxLines = subtitleMaxLines)
                        )
                    }
                }
                // Trailing content gets a centered Box only when it is supplied. Without it, the
                // weighted text column fills the row.
                if (trailingContent != null) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        trailingContent()
                    }
                }
            }
            // The divider separates the header row from the action button below it.
            Divider(
                Modifier,
                Orientation.Horizontal
            )
            // Square top corners so the button joins the divider above it.
            val shape = AppTheme.shapes.card.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp)
            )
            ActionButton(
                loading = isLoading,
                text = buttonText,
                description = buttonDescription,
                onClick = remember(enabled, onButtonClick) {
                    // ConditionalAction receives enabled, onButtonClick and a fixed 11. It is
                    // remembered on enabled and onButtonClick, so the wrapper is recreated when
                    // either of them changes.
                    ConditionalAction(enabled, onButtonClick, 11)
                },
                containerColor = AppTheme.colors.buttonContainer,
                icon = buttonIcon,
                shape = shape
            ) {
                // The label takes buttonContentColor and is also passed enabled, while the button
                // itself shows isLoading through its loading parameter.
                ButtonLabel(color = buttonContentColor, enabled = enabled)
            }
        }
    }
}
