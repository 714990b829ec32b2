/*
 * Draws either the edit-scene top bar or the pin switch row, chosen by a kind fixed at
 * construction. The two public constructors take the same arguments in opposite order. Passing
 * actions first yields kind 0, the back top bar titled from the state. Passing state first yields
 * kind 1, the switch row wired to onToggleClick. Both branches remember their callback, so the bar
 * and row receive the same reference until the actions instance changes.
 */
package app.scene.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.connection.TopBarTitle
import app.ui.colors.ColorCategory
import app.ui.components.ButtonSize
import app.ui.components2.Switch
import app.ui.components2.TextOnly
import app.ui.common.TopBars.BackTopBar
import app.ui2.iconItem as SettingsItem
import androidx.compose.ui.platform.LocalContext
import app.ui2.stringResource

internal class SceneTopBarContent private constructor(
    private val kind: Int,
    val actions: DeviceSettingsState,
    val state: EditState
) : Function3<Any, Composer, Int, Unit> {
    constructor(actions: DeviceSettingsState, state: EditState) : this(0, actions, state)

    constructor(state: EditState, actions: DeviceSettingsState) : this(1, actions, state)

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The title is a composable lambda over TopBarTitle built from this instance's
                // state.
                val sceneName = composableLambda(composer, -1159815062, true, TopBarTitle(state, 4))

                // Remembers the callback until the actions instance changes.
                composer.startReplaceGroup(-50294832)
                val actionsChanged = composer.changed(actions)
                var onBack = composer.rememberedValue()
                if (actionsChanged || onBack === Composer.Empty) {
                    onBack = actions::onBack
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()

                BackTopBar(sceneName, onBack as () -> Unit, composer, 6)
            }

            else -> {
                // Any kind other than 0 takes this branch, not only 1. The skip test is the same
                // as in the top bar branch.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = TextOnly(
                    header = composer.consume(LocalContext).getString(2132018299)
                )

                // The leading icon depends on isPinned: the pinned and unpinned states each map to
                // their own drawable.
                val icon = if (state.isPinned) {
                    ColorCategory.Accessibility
                    2131231818
                } else {
                    ColorCategory.Accessibility
                    2131231817
                }

                val style = ButtonSize.Large

                // Remembers the callback until the actions instance changes.
                composer.startReplaceGroup(-2129673419)
                val actionsChanged = composer.changed(actions)
                var onToggle = composer.rememberedValue()
                if (actionsChanged || onToggle === Composer.Empty) {
                    onToggle = actions::onToggleClick
                    composer.updateRememberedValue(onToggle)
                }
                composer.endReplaceGroup()
                val onToggleClick = onToggle as () -> Unit

                // The switch shows state.isPinned and calls onToggleClick when toggled. Because
                // state is fixed per instance, the switch moves only when this content is built
                // with a new EditState.
                SettingsItem(
                    null,
                    title,
                    icon,
                    style,
                    Switch(state.isPinned, onToggleClick),
                    null,
                    composer,
                    3072,
                    33
                )
            }
        }
    }
}
