package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose2.ToolbarButton

/**
 * A top bar's actions (the room creation's steps: app.createroom.TopBarContent): [actionButtons] at its start, and
 * [onAddClick], the step's forward button, at its end; each drawn as the toolbar draws its buttons.
 */
@Composable
fun TopBarActions(actionButtons: List<ToolbarButton> = emptyList(), onAddClick: ToolbarButton? = null) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        actionButtons.forEach { ToolbarButtonContent(it) }
        Spacer(Modifier.weight(1f))
        if (onAddClick != null) ToolbarButtonContent(onAddClick)
    }
}
