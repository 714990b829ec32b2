/*
 * Stores every argument of one list row call so the Compose runtime can replay it when the row's
 * scope is invalidated. The constructor puts the arguments into generic fields. invoke casts them
 * back and calls the row composable in the same argument order, using the captured changed and
 * default flags and not the value passed as changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.model.RowPosition
import app.ui.widgets.RowComposables
import app.ui.widgets.RowTrailingContent
import androidx.compose.foundation.interaction.MutableInteractionSource

// Recomposes a list row (kind 0) or one of two lazy grid variants (kinds 1 and 2) with the captured arguments.
@Suppress("UNCHECKED_CAST")
class ContentLambda3 : Function2<Composer, Int, Unit> {
    /**
     * The only constructor sets kind to 0, so invoke always takes the list row branch.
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

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Setting bit 0, the force bit of Compose changed flags, makes the row run again
                // instead of skipping. The result then goes through updateChangedFlags.
                val flags = updateChangedFlags(changedFlags or 1)
                // The casts reverse the constructor's mapping: first becomes the title String,
                // content becomes onClick, and fourth becomes a nullable Int, so a null number
                // passes through.
                RowComposables.listRow(
                    first as String, modifier, firstFlag, second as RowTrailingContent, third as RowColors,
                    secondFlag, fourth as Int?, fifth as RowPosition, sixth as MutableInteractionSource, content as () -> Unit,
                    composer, flags, defaultFlags
                )
            }
        }
    }
}
