/*
 * Draws one heat source choice as a full-width row: a radio button followed by the title over its
 * description. The row's click and the button's click both call the item's onClick, so a tap
 * anywhere on the row picks the source.
 */
package app.choice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.energy.items.ApplianceTitle
import app.tokens.LocalSkapaTypesets

/** One heat source row (app.energy.appliances.StateUpdater kind 8): a radio button, the title and its description; a tap picks it. */
@Composable
fun HeatSourceBox(item: ApplianceTitle) {
    val typesets = LocalSkapaTypesets.current
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Comparing with true shows the button unselected for any other value, null included.
        RadioButton(selected = item.selected == true, onClick = item.onClick)
        Column {
            Text(item.title.asString(), style = typesets.body.regular)
            Text(item.description.asString(), style = typesets.body.small)
        }
    }
}
