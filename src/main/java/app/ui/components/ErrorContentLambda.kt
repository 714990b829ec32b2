/*
 * Stores the arguments of one text call for the Compose runtime to replay. Both branches add the
 * force bit to the captured flags and ignore the changed value passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.widgets.MessageComposables
import app.ui.widgets.RowComposables

// Recomposes a text row (kind 0) or an error message (other kinds) for the given text.
class ErrorContentLambda(
    val changedFlags: Int,
    val text: String,
    val modifier: Modifier,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            // Both callees take the flags and composer before the modifier and text.
            0 -> RowComposables.textRow(updateChangedFlags(changedFlags or 1), composer, modifier, text)
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                MessageComposables.errorMessage(flags, composer, modifier, text)
            }
        }
    }
}
