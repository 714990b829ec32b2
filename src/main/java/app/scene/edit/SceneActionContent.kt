/*
 * Draws the two action rows of the edit-scene list as a lazy-list item body. The constructor's
 * kind picks the row: 0 gives the row that calls onEditNameAndIconClick, and any other value gives
 * the row that calls showDeleteDialog. Each row reads its title from the Android context and
 * remembers its click callback across recompositions. It then hands the title, icon, style and
 * callback to the settings item.
 */
package app.scene.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.colors.ColorCategory
import app.ui.components.ButtonSize
import app.ui.components2.DrawableIcon
import app.ui.components2.TextOnly
import app.ui2.iconItem as SettingsItem
import androidx.compose.ui.platform.LocalContext
import app.ui2.stringResource

internal class SceneActionContent(val actions: DeviceSettingsState, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = TextOnly(
                    header = composer.consume(LocalContext).getString(2132018247)
                )

                ColorCategory.Accessibility

                val style = ButtonSize.Large

                // Remembers the callback until the actions instance changes.
                composer.startReplaceGroup(-2129705762)
                val actionsChanged = composer.changed(actions)
                var onClick = composer.rememberedValue()
                // On the first composition rememberedValue is Composer.Empty, so the bound
                // reference is created and stored. Later passes reuse it unless changed reports a
                // different actions instance.
                if (actionsChanged || onClick === Composer.Empty) {
                    onClick = actions::onEditNameAndIconClick
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()

                val icon = DrawableIcon(2131231625)
                SettingsItem(
                    null,
                    title,
                    2131231971,
                    style,
                    icon,
                    onClick as () -> Unit,
                    composer,
                    3072,
                    1
                )
            }

            else -> {
                // Example: changed = 0x10 gives 0x10 and 0x11 = 16, so a skipping composer jumps
                // to the group end. changed = 0x11 gives 17, so the row is drawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = TextOnly(
                    header = composer.consume(LocalContext).getString(2132018293)
                )

                ColorCategory.Accessibility

                val style = ButtonSize.Large

                // Remembers the callback until the actions instance changes.
                composer.startReplaceGroup(-2129656267)
                val actionsChanged = composer.changed(actions)
                var onClick = composer.rememberedValue()
                if (actionsChanged || onClick === Composer.Empty) {
                    // This row opens the dialog via showDeleteDialog rather than calling
                    // onDeleteClick, so this click alone deletes nothing.
                    onClick = actions::showDeleteDialog
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()

                val icon = DrawableIcon(2131231625)
                SettingsItem(
                    null,
                    title,
                    2131232192,
                    style,
                    icon,
                    onClick as () -> Unit,
                    composer,
                    3072,
                    1
                )
            }
        }
    }
}
