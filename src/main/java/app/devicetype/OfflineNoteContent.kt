/*
 * Renders one of three fixed offline notes inside a lazy list item, chosen by a kind fixed at
 * construction.
 */
package app.devicetype

import com.selravik.system2.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.CardLayouts
import app.ui2.stringResource

/**
 * The private constructor limits instances to the three companion values.
 */
class OfflineNoteContent private constructor(private val kind: Int) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) = when (kind) {
        0 -> ComposeVariants.secondary.textFieldLabel(stringResource(R.string.offline_help_message_generic))
        // Same label as kind 0 but with the primary variant and vertical padding; kind 2 or any
        // other value renders a checkable help card.
        1 -> ComposeVariants.primary.textFieldLabel(stringResource(R.string.offline_help_note), Modifier.padding(vertical = Dimens.noteSpacing))
        else -> CardLayouts.checkableCard(title = stringResource(R.string.help), subtitle = stringResource(R.string.offline_help_help_after_action))
    }

    companion object {
        val OFFLINE_NOTE = OfflineNoteContent(0)
        val OFFLINE_NOTE_PADDED = OfflineNoteContent(1)
        val OFFLINE_NOTE_BUTTON = OfflineNoteContent(2)
    }
}
