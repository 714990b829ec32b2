/*
 * Renders four kinds of scene-list entries, chosen by the variant field, each with the captured
 * padding and DashboardActions. Every variant first checks whether the composer lets it skip, then
 * builds a padding modifier. It remembers a DashboardActionReference tied to the actions instance,
 * using a different selector per variant, and passes that to a chip or card composable. Variant 0
 * draws a chip with a label from a string resource, 1 the learn-add-scene card, 2 the wake-up card
 * with two callbacks, and any other value the add-scene card.
 */
package app.dashboard.home

import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dashboard.control.DashboardActionReference
import app.ui2.ListItemComposables
import app.ui2.TimePickerDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues

/**
 * Both captured values are shared by all four variants. A new actions instance invalidates every
 * remembered callback, because each remember check compares it by instance.
 */
class SceneListItemLambda(
    @JvmField val padding: PaddingValues,
    @JvmField val actions: DashboardActions,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        itemScope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        when (variant) {
            0 -> {
                val itemComposer = composer as Composer
                val changed = (flags as Number).toInt()
                // The body is skipped only when flags masked with 0x11 equals exactly 16 and the
                // composer reports skipping. For example, flags 0x10 gives 16 and may skip, while
                // 0x11 gives 17, and 0x0 gives 0, so both always run the body.
                if (changed and 0x11 == 16 && (itemComposer as Composer).skipping) {
                    itemComposer.skipToGroupEnd()
                } else {
                    val chipModifier = Modifier.padding(padding)
                    // The label is read through the current context's resources each time the body
                    // is not skipped, so it follows configuration changes such as locale.
                    val label = itemComposer.consume(LocalContext).getString(2132020185)
                    val impl = itemComposer as Composer
                    impl.startReplaceableGroup(1448784184)
                    val actionsChanged = impl.changedInstance(actions)
                    var addProduct = impl.rememberedValue()
                    // On first composition the slot is Composer.Empty, so selector 20 is bound to
                    // the actions and stored. Later passes reuse it unless the actions instance
                    // changed.
                    if (actionsChanged || addProduct === Composer.Empty) {
                        val reference = DashboardActionReference(20, actions)
                        impl.updateRememberedValue(reference)
                        addProduct = reference
                    }
                    impl.endReplaceableGroup()
                    // The chip is called with the default-flags value 0 first, then the composer,
                    // the click callback, the padded modifier and the label.
                    TimePickerDialog.Chip(0, impl, addProduct as () -> Unit, chipModifier, label)
                }
                return Unit
            }
            1 -> {
                val itemComposer = composer as Composer
                val changed = (flags as Number).toInt()
                if (changed and 0x11 == 16 && (itemComposer as Composer).skipping) {
                    itemComposer.skipToGroupEnd()
                } else {
                    // Each variant builds its own padding modifier from the same captured
                    // PaddingValues, so all entries share identical insets.
                    val cardModifier = Modifier.padding(padding)
                    val impl = itemComposer as Composer
                    impl.startReplaceableGroup(1448800347)
                    val actionsChanged = impl.changedInstance(actions)
                    var learnAddScene = impl.rememberedValue()
                    if (actionsChanged || learnAddScene === Composer.Empty) {
                        // Selector 21 distinguishes this card's callback from the other entries'
                        // callbacks on the same actions object.
                        val reference = DashboardActionReference(21, actions)
                        impl.updateRememberedValue(reference)
                        learnAddScene = reference
                    }
                    impl.endReplaceableGroup()
                    ListItemComposables.LearnAddSceneCard(cardModifier, learnAddScene as () -> Unit, impl, 0, 0)
                }
                return Unit
            }
            2 -> {
                val itemComposer = composer as Composer
                val changed = (flags as Number).toInt()
                if (changed and 0x11 == 16 && (itemComposer as Composer).skipping) {
                    itemComposer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(padding)
                    val impl = itemComposer as Composer
                    impl.startReplaceableGroup(1448817942)
                    val actionsChanged = impl.changedInstance(actions)
                    var wakeUpIntro = impl.rememberedValue()
                    // Composer.Empty is read once and used for both remember checks in this
                    // variant.
                    val empty = Composer.Empty
                    if (actionsChanged || wakeUpIntro === empty) {
                        val reference = DashboardActionReference(22, actions)
                        impl.updateRememberedValue(reference)
                        wakeUpIntro = reference
                    }
                    impl.endReplaceableGroup()
                    val onWakeUpIntro = wakeUpIntro as () -> Unit
                    // The second callback has its own group and slot, so the two wake-up callbacks
                    // are remembered and replaced independently, each with its own changedInstance
                    // check on actions.
                    impl.startReplaceableGroup(1448820698)
                    val actionsChangedAgain = impl.changedInstance(actions)
                    var dismissWakeUpCard = impl.rememberedValue()
                    if (actionsChangedAgain || dismissWakeUpCard === empty) {
                        val reference = DashboardActionReference(23, actions)
                        impl.updateRememberedValue(reference)
                        dismissWakeUpCard = reference
                    }
                    impl.endReplaceableGroup()
                    // The callback with selector 22 is passed second and the one with selector 23
                    // third, after the modifier.
                    ListItemComposables.WakeUpCard(cardModifier, onWakeUpIntro, dismissWakeUpCard as () -> Unit, impl, 0)
                }
                return Unit
            }
            else -> {
                val itemComposer = composer as Composer
                val changed = (flags as Number).toInt()
                if (changed and 0x11 == 16 && (itemComposer as Composer).skipping) {
                    itemComposer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(padding)
                    val impl = itemComposer as Composer
                    // This default branch handles every variant value other than 0, 1 and 2, and
                    // binds selector 24.
                    impl.startReplaceableGroup(1448886582)
                    val actionsChanged = impl.changedInstance(actions)
                    var addScene = impl.rememberedValue()
                    if (actionsChanged || addScene === Composer.Empty) {
                        val reference = DashboardActionReference(24, actions)
                        impl.updateRememberedValue(reference)
                        addScene = reference
                    }
                    impl.endReplaceableGroup()
                    ListItemComposables.AddSceneCard(cardModifier, addScene as () -> Unit, impl, 0, 0)
                }
                return Unit
            }
        }
    }
}
