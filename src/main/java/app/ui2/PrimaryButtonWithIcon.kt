package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ItemStyleDefault
import ui.text.IconValue

/**
 * The screen's main action in [style] (filled for the default style, outlined for the others),
 * labelled [text] with the [icon], when given, before it. While [isLoading] a progress indicator
 * takes the place of the label and taps are ignored.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    style: ButtonType,
    isLoading: Boolean = false,
    icon: IconValue? = null,
    onClick: () -> Unit,
) {
    val content: @Composable RowScope.() -> Unit = {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (icon != null) Icon(painter = icon.painter(), contentDescription = null)
                Text(text)
            }
        }
    }
    val onTap = { if (!isLoading) onClick() }
    if (style == ItemStyleDefault) {
        Button(onClick = onTap, modifier = modifier, content = content)
    } else {
        OutlinedButton(onClick = onTap, modifier = modifier, content = content)
    }
}
