package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui.compose3.ComposeSequenceAction

/**
 * A text button in [style]: filled for [ItemStyleDefault], outlined for [ItemStyleAlt] (and other
 * styles). While [isLoading] a progress indicator takes the place of [text], and the button stays
 * clickable (a dismiss can still be tapped); when not [enabled] it is greyed out.
 */
@Composable
fun ChipButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: ButtonType = ItemStyleDefault,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    val content: @Composable RowScope.() -> Unit = {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            Text(text)
        }
    }
    if (style == ItemStyleDefault) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
    }
}

/** [ChipButton] under the name the shortcut flow's choice buttons use: [text] in [style], a tap calls [onClick]. */
@Composable
fun RadioOption(text: String, modifier: Modifier = Modifier, style: ButtonType = ItemStyleDefault, onClick: () -> Unit) =
    ChipButton(text = text, modifier = modifier, style = style, onClick = onClick)

/** [RadioOption] whose tap runs a [ComposeSequenceAction] (two callbacks in turn; the Java class is a raw Function0). */
@Composable
fun RadioOption(text: String, modifier: Modifier = Modifier, style: ButtonType = ItemStyleDefault, onClick: ComposeSequenceAction) =
    ChipButton(text = text, modifier = modifier, style = style, onClick = { onClick.invoke() })
