package app.ui.selection

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/**
 * The mark at the end of a selectable row: a radio button, filled while [selected]. The row itself
 * takes the tap, so the mark has no click of its own.
 */
@Composable
fun SelectionMark(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}
