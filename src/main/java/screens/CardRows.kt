@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.tokens.Spacing
import cards.CardSelection
import cards.CardSlots

/** The rows of a list of picked-one-of cards (scenes, shortcut buttons, speakers), in their compiled call form. */
object CardRows {

    /**
     * One card row: the product icon [iconRes] (none when null), the title and subtitle [slots]
     * and, with a [selection], a radio mark; a tap anywhere on the row calls its onClick.
     * [modifier] is bit 0 of [defaults] (left out = none). The values in positions 3 and 5 are
     * left at their defaults (bits 3 and 5) by every caller and are not read.
     */
    @JvmStatic
    fun CardRow(
        modifier: Modifier?,
        slots: CardSlots,
        iconRes: Int?,
        unused3: Any?,
        selection: CardSelection?,
        unused5: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val rowModifier = if (selection == null) base.fillMaxWidth() else
            base.fillMaxWidth().selectable(selected = selection.selected, role = Role.RadioButton, onClick = selection.onClick)
        invokeComposable(composer) {
            Row(rowModifier.padding(vertical = Spacing.small), verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != null) {
                    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(Spacing.medium))
                }
                Column(Modifier.weight(1f)) {
                    slots.title?.invoke(currentComposer, 0)
                    slots.subtitle?.invoke(currentComposer, 0)
                }
                if (selection != null) {
                    RadioButton(selected = selection.selected, onClick = null)
                }
            }
        }
    }
}
