/*
 * Composable body called with the Compose runtime's composer and change flags, drawing either a
 * top bar or a create-room button tied to the view model. Each branch skips all work when nothing
 * changed and the composer allows skipping. Otherwise it caches the view model's method references
 * in remembered slots, so they are only rebuilt when the view model instance changes.
 */
package app.rooms.ui

import androidx.compose.runtime.Composer
import app.rooms.state.MoveDevicesRoomUpdater
import app.ui2.createRoomButton
import app.ui2.emptyTitleTopBar
import kotlin.reflect.KFunction

// Variant 0 renders the top bar actions, any other variant the create-room list item.
@Suppress(names = ["UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER"])
public class EditRoomScreenContent(private val viewModel: MoveDevicesRoomUpdater, public val variant: Int) : Function3<Any?, Any?, Any?, Unit> {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                // p1 is ignored; p2 carries the Composer and p3 the change bit mask.
                val changed = p3 as Int
                val composer = p2 as Composer
                // When the masked flags equal 16 and the composer reports skipping, the previous
                // output is reused and nothing is emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each remember group is keyed by a fixed integer. Start and end calls must
                    // stay paired, or the composer's slot table falls out of step.
                    composer.startReplaceGroup(-2137934511)
                    val backAction = composer.changedInstance(viewModel)
                    var it = composer.rememberedValue()
                    // The reference is rebuilt on first composition (empty slot) or when a
                    // different view model instance arrives; otherwise the cached one is reused
                    // and the callback stays stable.
                    if (backAction || it === Composer.Empty) {
                        val backReference = viewModel::onBack
                        composer.updateRememberedValue(backReference)
                        it = backReference
                    }
                    val backFunction = it as KFunction<*>
                    composer.endReplaceGroup()
                    val backAction1 = (backFunction as Function0<Unit>)
                    composer.startReplaceGroup(-2137933646)
                    // Same caching as for onBack, in its own group, so the two references occupy
                    // separate slots.
                    val closeAction = composer.changedInstance(viewModel)
                    var it1 = composer.rememberedValue()
                    if (closeAction || it1 === Composer.Empty) {
                        val closeReference = viewModel::onClose
                        composer.updateRememberedValue(closeReference)
                        it1 = closeReference
                    }
                    val closeFunction = it1 as KFunction<*>
                    composer.endReplaceGroup()
                    // Passes 0 as change flags, so the top bar decides skipping by itself.
                    emptyTitleTopBar(backAction1, closeFunction as Function0<Unit>, composer, 0)
                }
            }
            else -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same remember-and-reuse pattern as the top bar branch, applied to
                    // createRoom.
                    composer.startReplaceGroup(-1832791949)
                    val createRoom = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    if (createRoom || remembered === Composer.Empty) {
                        val createReference = viewModel::createRoom
                        composer.updateRememberedValue(createReference)
                        remembered = createReference
                    }
                    val createFunction = remembered as KFunction<*>
                    composer.endReplaceGroup()
                    val onCreateClick = (createFunction as Function0<Unit>)
                    createRoomButton(onCreateClick, composer, 0)
                }
            }
        }

    }
}
