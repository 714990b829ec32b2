/*
 * Draws a single-choice list as a column: an optional title and description, one clickable row per
 * option with a marker on each selected one, and an optional footer. Each argument is checked
 * against its defaults bit first, so a set bit wins even over a non-null value, and a null
 * argument falls back the same way. The changed masks are not read, and the body runs inside
 * invokeComposable with the given composer. Tapping a row hands that option to onSelect, and the
 * list keeps no selection of its own, so isSelected always comes from the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import selection.SelectableOption

/**
 * A single-choice option list in the lowered form the step screens call it (app.injection.ScreenContentLambda kind
 * 22: `OptionList.INSTANCE.content(modifier, ..., onSelect, composer, changed, changed1, defaults)`). A set bit of
 * [defaults] (bit n = the n-th argument) takes that argument's default: no options, title, description or footer, no
 * dividers, icon, padding or text style, the theme's text colour, no empty-list text.
 */
class OptionList private constructor() {
    companion object {
        /** The one list drawer, as the lowered callers reach it. */
        @JvmField
        val INSTANCE = OptionList()
    }

    fun content(
        modifier: Modifier?,
        options: List<SelectableOption>?,
        title: String?,
        description: String?,
        footer: String?,
        dividers: Boolean,
        selectedIconRes: Int?,
        contentPadding: PaddingValues?,
        textStyle: TextStyle?,
        textColor: Long,
        selectedLabel: String?,
        emptyText: String?,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Bit n maps to the n-th argument; for example, defaults = 0x102 sets bits 1 and 8, which
        // drops the options and the text style.
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // A null options list counts as empty, just like a defaulted one.
        val items = if (isDefault(1)) emptyList() else options.orEmpty()
        invokeComposable(composer) {
            val style = if (isDefault(8) || textStyle == null) MaterialTheme.typography.bodyLarge else textStyle
            // textColor is a packed Color value held in a Long; zero falls back to onSurface, the
            // same as the defaulted case.
            val color = if (isDefault(9) || textColor == 0L) MaterialTheme.colorScheme.onSurface else Color(textColor.toULong())
            Column((if (isDefault(0) || modifier == null) Modifier else modifier)
                .padding(if (isDefault(7) || contentPadding == null) PaddingValues(0.dp) else contentPadding)) {
                if (!isDefault(2) && title != null) Text(title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleLarge, color = color)
                if (!isDefault(3) && description != null) Text(description, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.bodyMedium, color = color)
                // The empty text shows only when there are no items, in the place where the rows
                // would be.
                if (items.isEmpty() && !isDefault(11) && emptyText != null) Text(emptyText, style = style, color = color)
                items.forEachIndexed { index, option ->
                    if (index > 0 && !isDefault(5) && dividers) HorizontalDivider()
                    Row(Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(option.label, Modifier.weight(1f), style = style, color = color)
                        // A selected row gets an icon only when a resource is given; otherwise the
                        // branch below shows selectedLabel or the fixed mark.
                        if (option.isSelected && !isDefault(6) && selectedIconRes != null) {
                            Icon(painterResource(selectedIconRes), contentDescription = if (isDefault(10)) null else selectedLabel)
                        } else if (option.isSelected) {
                            Text(if (isDefault(10) || selectedLabel == null) "\u2713" else selectedLabel, style = style, color = color)
                        }
                    }
                }
                // The footer follows the last row and still shows when the list is empty.
                if (!isDefault(4) && footer != null) Text(footer, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodySmall, color = color)
            }
        }
    }
}
