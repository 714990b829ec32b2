package app.design

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.ui.compose.SelectionClick

/**
 * Makes the node a selectable part of a card: selected as [click] says, a tap runs it; the row (kind 1) reads out as a
 * button, the icon (kind 2) as the card's check box.
 */
fun Modifier.selectableClick(click: SelectionClick): Modifier =
    selectable(selected = click.selected, role = if (click.kind == 2) Role.Checkbox else Role.Button, onClick = click)
