/*
 * Runs one of several UI callbacks chosen by the opcode, each reading the same three captured
 * values cast to the types that branch needs. A branch either updates playback icons and images on
 * a view holder, returns a changed copy of a state object, or adds items to a lazy-list scope and
 * returns Unit. The secondary constructors take the same four values in other orders and forward
 * them to the primary one, so each field means the same whichever constructor built the instance.
 */
package app.devices.onboarding

import app.activitylog.ListItemGetter
import app.dashboard.speakers.SpeakerSelectionViewModel
import app.device.model.Speaker
import app.devices.ui2.SelectableLabelItem
import app.settings.GoodToKnowItem
import app.settings.GoodToKnowStore
import app.shortcut.TriggerCardContent
import app.ui.compose.ListIndexValidator
import app.ui.compose.SpeakerState
import app.ui.compose4.ContentRenderer
import app.ui2.RoomCardViews
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import composition.ComposableLambda
import energy.estimate.EnergyEstimateState
import energy.estimate.EnergyEstimateViewModel
import lazylist.ScreenContentScope

class ScreenActionFunction(private val argument: Any?, private val intArgument: Int, private val objectArgument: Any?, private val opcode: Int) : Function1<Any?, Any?> {
    constructor(argument: Any?, objectArgument: Any?, intArgument: Int, opcode: Int) : this(argument, intArgument, objectArgument, opcode)

    /**
     * This form types argument as String, which is what opcodes 1 and 4 cast it to.
     */
    constructor(argument: String, intArgument: Int, opcode: Int, objectArgument: Any?) : this(argument, intArgument, objectArgument, opcode)

    // Each opcode selects a different callback body sharing the same captured arguments.
    override fun invoke(input: Any?): Any? {
        // Opcode 5, and any opcode not listed, reaches else.
        when (opcode) {
            0 -> {
                val isPlaying = input as Boolean
                val holder = argument as LightViewHolder
                val infoIcon = holder.binding.infoIcon
                // The info icon fades with isPlaying whether or not a player exists. The image
                // handling below runs only when the pool has a player at intArgument.
                if (isPlaying) {
                    RoomCardViews.fadeOut(infoIcon)
                } else {
                    RoomCardViews.fadeIn(infoIcon)
                }
                val player = (objectArgument as InstructionsFragment).getPlayerPool().playerAt(intArgument)
                val binding = holder.binding
                if (player != null) {
                    // A position of 0 hides the image at alpha 0 and sets the same icon as
                    // mid-play. A position at or past the duration sets the other icon and hides
                    // the image. In between, the image fades with isPlaying.
                    if (player.contentPosition == 0L) {
                        val image = binding.image
                        image.alpha = 0.0f
                        app.ui2.hide(image)
                        binding.infoIcon.setImageResource(2131231148)
                    } else {
                        if (player.contentPosition >= player.contentDuration) {
                            binding.infoIcon.setImageResource(2131231149)
                            val image = binding.image
                            image.alpha = 0.0f
                            app.ui2.hide(image)
                        } else {
                            binding.infoIcon.setImageResource(2131231148)
                            val image = binding.image
                            if (isPlaying) {
                                RoomCardViews.fadeOut(image)
                            } else {
                                RoomCardViews.fadeIn(image)
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val state = input as EnergyEstimateState
                val value = argument as String
                // The valid range is 1 to 1,000,000 inclusive, so 0 or 1,000,001 sets hasError and
                // 500 does not.
                val hasError = intArgument < 1 || intArgument > 1000000
                val viewModel = objectArgument as EnergyEstimateViewModel
                // Proceed needs a valid number and an estimate string that differs from the view
                // model's initialEstimate. For example, estimate "500" with initial "500" stays
                // disabled.
                return state.copy(
                    estimate = value,
                    showInputError = hasError,
                    isProceedEnabled = !hasError && viewModel.initialEstimate != value
                )
            }
            2 -> {
                val state = input as SpeakerState
                // The list comes from the view model's current state, not from the passed state,
                // so the copy replaces the input's list with the view model's list after the
                // update.
                val selectedData = (argument as SpeakerSelectionViewModel).getCurrentState().selectedSpeakersWithVolume
                val target = objectArgument as Speaker
                return state.copy(
                    selectedSpeakersWithVolume = selectedData.map { (speaker, volume) ->
                        val isTarget = speaker.deviceId == target.deviceId
                        // Matches on deviceId. With intArgument 40 the target becomes Pair(speaker
                        // with volume 40, 40), and every other pair passes unchanged. If no
                        // speaker matches, the list is copied as it was.
                        Pair(if (isTarget) speaker.copy(volume = intArgument) else speaker, if (isTarget) intArgument else volume)
                    }
                )
            }
            3 -> {
                val scope = input as ScreenContentScope
                val goodToKnowCards = (argument as SettingsUiState).goodToKnowCards
                val goodToKnowStore = objectArgument as GoodToKnowStore
                val index = intArgument
                // Adds one list item per good-to-know card, each with a null key, and passes
                // intArgument and the store on to GoodToKnowItem.
                scope.items(goodToKnowCards.size, null, ListIndexValidator(goodToKnowCards, 22), ComposableLambda(-632812321, GoodToKnowItem(goodToKnowCards, index, goodToKnowStore), true))
                return Unit
            }
            4 -> {
                val scope = input as ScreenContentScope
                val item = argument as String
                val headerAction = objectArgument as String
                val index = intArgument
                // Adds three single items in order: the trigger card content, then item and
                // headerAction each rendered through ContentRenderer.
                scope.item(null, ComposableLambda(-906546630, TriggerCardContent(index, 1, item), true))
                scope.item(null, ComposableLambda(-1139467677, ContentRenderer(item, 9), true))
                scope.item(null, ComposableLambda(1282286082, ContentRenderer(headerAction, 10), true))
                return Unit
            }
            else -> {
                val scope = input as ScreenContentScope
                val devices = argument as List<*>
                // Generic types are erased, so this cast checks only that the value is a
                // Function1, and a selector with other parameter types fails later when called.
                val selector = objectArgument as Function1<Any?, Any?>
                val index = intArgument
                // Adds one list item per device, each with a null key, and hands the selector and
                // intArgument to SelectableLabelItem.
                scope.items(devices.size, null, ListItemGetter(devices, 9), ComposableLambda(-632812321, SelectableLabelItem(devices, devices, index, selector), true))
                return Unit
            }
        }
    }
}
