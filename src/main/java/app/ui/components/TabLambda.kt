/*
 * Stores the arguments of a tab row call so the Compose runtime can replay it with the stored
 * flags. One constructor records kind 0 with the style, selected index, tab count, items and
 * callback. The other records kind 1 with time picker arguments. invoke acts only for kind 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.widgets.TabComposables
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState

// Recomposes the tab row (kind 0) or a tab layout from the material library (kind 1).
@Suppress("UNCHECKED_CAST")
class TabLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val firstNumber: Int
    val secondNumber: Int
    val second: Any?
    val third: Any?
    val changedFlags: Int

    constructor(
        style: TabRowState,
        selectedIndex: Int,
        tabCount: Int,
        items: List<*>,
        onSelect: (Any?) -> Unit,
        changedFlags: Int,
    ) {
        kind = 0
        first = style
        firstNumber = selectedIndex
        secondNumber = tabCount
        second = items
        third = onSelect
        this.changedFlags = changedFlags
    }

    /**
     * Here firstNumber and secondNumber hold the caller's values, in the same fields that kind 0
     * uses for the selected index and tab count.
     */
    constructor(
        modifier: Modifier,
        firstNumber: Int,
        state: TimePickerState,
        secondNumber: Int,
        colors: TimePickerColors,
        changedFlags: Int,
    ) {
        kind = 1
        first = modifier
        this.firstNumber = firstNumber
        second = state
        this.secondNumber = secondNumber
        third = colors
        this.changedFlags = changedFlags
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The force bit makes the tab row run instead of skipping. The changed value given
                // to invoke is not used.
                val flags = updateChangedFlags(changedFlags or 1)
                val items = second as List<*>
                TabComposables.tabRow(
                    first as TabRowState, firstNumber, secondNumber, items, third as (Any?) -> Unit, composer, flags
                )
            }
        }
    }
}
