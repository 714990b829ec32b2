/*
 * Composable row built from stored resource ids: one large labeled field with a header, an
 * optional description and a trailing pill that runs onClick. The header text comes from iconRes,
 * the icon from buttonText and the pill label from title.
 */
package app.shortcut

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components.ButtonSize
import app.ui2.iconItem as LabeledField
import androidx.compose.ui.res.stringResource
import app.ui.components2.HeaderTextOnly
import fields.LabelWithDescription
import app.ui.components2.Pill

class ClickTargetContent(
    private val description: String?,
    private val iconRes: Int,
    private val title: Int,
    private val onClick: () -> Unit,
    private val buttonText: Int,
) {

    @Composable
    fun ColumnScope.Content() {
        LabeledField(
            icon = buttonText,
            label = if(description == null) HeaderTextOnly(
                header = stringResource(id = iconRes) ,
            ) else LabelWithDescription(
                header = stringResource(id = iconRes) ,
                description = description,
            ),
            size = ButtonSize.Large,
            trailing = Pill(
                label = stringResource(id = title) ,
                onClick = onClick,
            ),
        )
    }
}
