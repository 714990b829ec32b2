/*
 * Builds the edit-shortcut-button-trigger list's editable item. EditShortcutItem is the item
 * lambda a lazy list calls with its scope, composer and change flags; it renders EditShortcutRows
 * for the view model it holds, and those rows pass their clicks straight to that view model. The
 * file-level suppression lets the runtime's internal invokeComposable be called here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scenes.shortcutbutton.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The edit-shortcut-button-trigger list's editable item in its compiled form (ScreenEventHandler kind 11
 * builds it with kind 1): [EditShortcutRows].
 */
class EditShortcutItem(
    private val viewModel: EditShortcutViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the lowest (force) bit is clear, bit 0x10 is set and the composer allows
        // skipping. For example, changed = 16 gives 16 and 17 = 16, so it may skip, while changed
        // = 17 gives 17 and renders.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Keeps what the last composition emitted for this item in place of running the rows
            // again.
            composer.skipToGroupEnd()
            return
        }
        // Runs the rows as a composable with the composer the list handed in.
        invokeComposable(composer) { EditShortcutRows(viewModel) }
    }
}

/** The trigger's two actions: change its button and press, or remove it from the scene. */
@Composable
fun EditShortcutRows(viewModel: EditShortcutViewModel) {
    // The rows stack vertically, and each one fills the item's width.
    Column(Modifier.fillMaxWidth()) {
        // onChange sends DONE, after which the host opens the button assignment.
        AppText(
            modifier = Modifier.fillMaxWidth().clickable(onClick = viewModel::onChange)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            text = stringResource(R.string.edit_shortcut_trigger_change),
            color = AppTheme.colors.textPrimary,
        )
        // onRemove queues the scene edit that drops this trigger, then sends BACK, in that order.
        AppText(
            modifier = Modifier.fillMaxWidth().clickable(onClick = viewModel::onRemove)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            text = stringResource(R.string.edit_shortcut_trigger_remove),
            color = AppTheme.colors.textPrimary,
        )
    }
}
