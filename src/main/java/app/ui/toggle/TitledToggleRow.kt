package app.ui.toggle

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import ui.text.IconValue

/**
 * One choice of a single-choice list (the energy profile's home types): its picture ([selectedImage] while
 * [selected], else [unselectedImage]), [title] and a radio mark; a tap runs [onClick]. Once some row is chosen
 * ([anySelected]), the rows not chosen are drawn faded.
 */
@Composable
fun TitledToggleRow(
    selected: Boolean,
    title: String,
    selectedImage: IconValue,
    unselectedImage: IconValue,
    modifier: Modifier,
    anySelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).alpha(if (anySelected && !selected) 0.6f else 1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image((if (selected) selectedImage else unselectedImage).painter(), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(title, modifier = Modifier.weight(1f).padding(horizontal = Dimens.Small))
        RadioButton(selected = selected, onClick = onClick)
    }
}
