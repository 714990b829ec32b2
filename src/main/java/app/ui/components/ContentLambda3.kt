@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.model.RowPosition
import app.ui.widgets.RowComposables
import app.ui.widgets.RowTrailingContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.gestures.FlingBehavior

// Recomposes a list row (kind 0) or one of two lazy grid variants (kinds 1 and 2) with the captured arguments.
@Suppress("UNCHECKED_CAST")
class ContentLambda3 : Function2<Composer, Int, Unit> {
    /**
     * Selects which composable invoke restarts. Each constructor sets it, so the casts in invoke
     * always match the slot order that constructor stored.
     */
    val kind: Int
    val modifier: Modifier
    val first: Any?
    val second: Any?
    val third: Any?
    val firstFlag: Boolean
    val fourth: Any?
    val secondFlag: Boolean
    val fifth: Any?
    val sixth: Any?
    val content: Function<Unit>
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * Kind 2 stores state, cells, padding, fling and then the vertical and horizontal
     * arrangements, the same order u0.l_2.a receives them.
     */
    constructor(
        modifier: Modifier,
        state: dashboard.ui.B_2,
        cells: u0.c_2,
        padding: PaddingValues,
        firstFlag: Boolean,
        fling: FlingBehavior,
        secondFlag: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        content: (Any?) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 2
        this.modifier = modifier
        first = state
        second = cells
        third = padding
        this.firstFlag = firstFlag
        fourth = fling
        this.secondFlag = secondFlag
        fifth = verticalArrangement
        sixth = horizontalArrangement
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 0 may store null as the number, and invoke casts it to Int?, so null passes through.
     */
    constructor(
        title: String,
        modifier: Modifier,
        firstFlag: Boolean,
        trailing: RowTrailingContent,
        colors: RowColors,
        secondFlag: Boolean,
        number: Int?,
        rowPosition: RowPosition,
        interactionSource: MutableInteractionSource,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 0
        first = title
        this.modifier = modifier
        this.firstFlag = firstFlag
        second = trailing
        third = colors
        this.secondFlag = secondFlag
        fourth = number
        fifth = rowPosition
        sixth = interactionSource
        content = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 1 stores cells first and fling last, unlike kind 2, so a slot means something different
     * in each kind.
     */
    constructor(
        cells: u0.a_2,
        modifier: Modifier,
        state: dashboard.ui.B_2,
        padding: PaddingValues,
        firstFlag: Boolean,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        fling: FlingBehavior,
        secondFlag: Boolean,
        content: (Any?) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 1
        first = cells
        this.modifier = modifier
        second = state
        third = padding
        this.firstFlag = firstFlag
        fourth = verticalArrangement
        fifth = horizontalArrangement
        sixth = fling
        this.secondFlag = secondFlag
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0 forces the restarted call to recompose instead of skipping.
                val flags = updateChangedFlags(changedFlags or 1)
                RowComposables.listRow(
                    first as String, modifier, firstFlag, second as RowTrailingContent, third as RowColors,
                    secondFlag, fourth as Int?, fifth as RowPosition, sixth as MutableInteractionSource, content as () -> Unit,
                    composer, flags, defaultFlags
                )
            }
            1 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                u0.l_2.b(
                    first as u0.a_2, modifier, second as dashboard.ui.B_2, third as PaddingValues, firstFlag, fourth as Arrangement.Vertical,
                    fifth as Arrangement.Horizontal, sixth as FlingBehavior, secondFlag, content as (Any?) -> Unit,
                    composer, flags, defaultFlags
                )
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                // Only this kind passes the default mask through updateChangedFlags. The other
                // kinds pass defaultFlags on unchanged.
                val defaults = updateChangedFlags(defaultFlags)
                u0.l_2.a(
                    modifier, first as dashboard.ui.B_2, second as u0.c_2, third as PaddingValues, firstFlag, fourth as FlingBehavior,
                    secondFlag, fifth as Arrangement.Vertical, sixth as Arrangement.Horizontal, content as (Any?) -> Unit,
                    composer, flags, defaults
                )
            }
        }
    }
}
