package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets

/** A checkbox with its [label] beside it, without the view-more link: [onCheckedChange] gets the new checked value. */
@Composable
fun CheckboxWithViewMore(label: String, modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckboxWithDefaults(checked = checked, onCheckedChange = onCheckedChange)
        Text(label, style = emphasize(LocalSkapaTypesets.current.body.style))
    }
}
