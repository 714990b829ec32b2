@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.model.SegmentItem
import app.ui.model.SegmentStyle
import app.ui2.AppTheme

/** Segmented controls in the form the hand-lowered screens call them. */
object SegmentedControls {

    /**
     * One row of [items] with the one at [selectedIndex] selected; picking another enabled item
     * calls [onSelect] with its index. [style] colours the selected segment. The two parameters
     * after [modifier] are left at their defaults by every caller (bits 3 and 4 of [defaults]) and
     * are not read.
     */
    @JvmStatic
    fun SegmentedControl(
        items: List<SegmentItem>,
        selectedIndex: Int,
        modifier: Modifier?,
        unused3: Boolean,
        unused4: Long,
        style: SegmentStyle,
        onSelect: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            val colors = AppTheme.colors
            SingleChoiceSegmentedButtonRow(modifier = modifier ?: Modifier) {
                items.forEachIndexed { index, item ->
                    SegmentedButton(
                        selected = index == selectedIndex,
                        onClick = { onSelect(index) },
                        shape = SegmentedButtonDefaults.itemShape(index, items.size),
                        enabled = item.enabled,
                        colors = when (style) {
                            SegmentStyle.Subtle -> SegmentedButtonDefaults.colors(
                                activeContainerColor = colors.accentContainer,
                                activeContentColor = colors.textPrimary,
                                inactiveContentColor = colors.textSecondary,
                            )
                        },
                        label = { Text(item.label) },
                    )
                }
            }
        }
    }
}
