/*
 * Packs three unrelated list-row bodies behind one callable object, and the constructor used
 * chooses which body runs. Each constructor stores its arguments in the same four untyped fields,
 * in a different arrangement, and sets variant. invoke casts the fields back according to that
 * arrangement. Variant 0 returns a Modifier, while variants 1 and 2 emit a row and return Unit.
 * Callers must pass receiver and argument values that match the constructor they used.
 */
package app.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.modifiers.highlightIf
import app.modifiers.trackState
import app.musicplayer.PlayerViewModel
import app.tokens.Dimens
import app.typography.TextStyles
import app.ui2.AppTheme
import app.ui2.AudioSourceRow
import app.ui2.SelectedAudioSourceRow
import app.ui2.TimeUtils
import app.ui2.clickableItem
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

class SceneListItemLambda {
    /**
     * Fixed at construction, this selects the branch in invoke: 0 for the clickable modifier, 1
     * for the interval row, 2 for the audio source row.
     */
    val variant: Int
    /**
     * What these four fields hold depends on the variant. The constructor assignments are the only
     * record of which slot holds what, and the casts in invoke must follow them.
     */
    val data: Any?
    val onSelect: Any?
    val onClick: Any?
    val context: Any?

    // Audio source variant
    constructor(
        audioSources: List<AudioSource>,
        onAudioSourceSelected: (AudioSource) -> Unit,
        viewModel: PlayerViewModel,
        selectedAS: State<AudioSource?>,
    ) {
        // Audio layout: the sources list goes in onSelect, the callback in onClick, the player
        // view model in context and the selection state in data.
        variant = 2
        onSelect = audioSources
        onClick = onAudioSourceSelected
        context = viewModel
        data = selectedAS
    }

    // Interval variant
    constructor(
        intervals: List<SunsetSunriseOffset>,
        onIntervalSelected: (SunsetSunriseOffset) -> Unit,
        selectedInterval: SunsetSunriseOffset,
        showIntervals: Context,
    ) {
        // Interval layout: the list goes in data, the callback in onSelect, the current selection
        // in onClick and the Android Context in context.
        variant = 1
        data = intervals
        onSelect = onIntervalSelected
        onClick = selectedInterval
        context = showIntervals
    }

    // Clickable modifier variant
    constructor(
        scene: State<*>,
        onClick: MutableInteractionSource,
        isCurrentScene: State<Boolean>,
        viewModel: Any?,
    ) {
        // Modifier layout: the scene state goes in data, isCurrentScene in onSelect and the
        // interaction source in onClick. context is handed back unchanged to the click callback.
        variant = 0
        data = scene
        onSelect = isCurrentScene
        context = viewModel
        this.onClick = onClick
    }

    // The variant picks which body runs; receiver and argument are the lambda's receiver and first parameter.
    @Composable
    operator fun invoke(receiver: Any?, argument: Any?): Any? {
        // The else branch serves variant 2, the only other value any constructor sets.
        return when (variant) {
            0 -> {
                val modifier = receiver as Modifier
                val callback = argument as (Any?) -> Unit
                // Extends the caller's modifier so that it tracks the scene state, highlights
                // while isCurrentScene is true and clicks with a bounded ripple. A click calls the
                // argument callback with the stored view model.
                modifier
                    .trackState(data as State<*>, true, enabled = true)
                    .highlightIf((onSelect as State<*>).value as Boolean, true)
                    .clickable(
                        interactionSource = onClick as MutableInteractionSource,
                        indication = ripple(bounded = true),
                        onClick = { callback(context) },
                    )
            }
            1 -> {
                // Here argument is a row index into intervals, and an index outside the list
                // throws. For example, argument 2 with a three-item list picks the last offset.
                val offset = (data as List<SunsetSunriseOffset>)[argument as Int]
                val onIntervalSelected = onSelect as (SunsetSunriseOffset) -> Unit
                var rowModifier = Modifier.fillMaxWidth().clickableItem { onIntervalSelected(offset) }
                // Only the row whose offset equals the stored selection gets the selected
                // background, added after the click modifier. Every row stays clickable.
                rowModifier = when (onClick as SunsetSunriseOffset? == offset) {
                    true -> rowModifier.then(Modifier.background(AppTheme.colors().selectedBackground, RectangleShape))
                    false -> rowModifier
                }
                Row(modifier = rowModifier) {
                    TextStyles.body(
                        TimeUtils.describeOffset(context as Context, offset),
                        Modifier.padding(Dimens.paddingCompact),
                    )
                }
                // The explicit Unit makes Unit the value of this branch, matching invoke's Any?
                // return.
                Unit
            }
            else -> {
                // Here argument indexes the sources list, and the selection is matched by id
                // rather than by object.
                val source = (onSelect as List<AudioSource>)[argument as Int]
                val selected = (data as State<AudioSource?>).value
                val onAudioSourceSelected = onClick as (AudioSource) -> Unit
                // When nothing is selected, selected?.id is null, so a source with a non-null id
                // falls through to the plain row.
                if (source.id == selected?.id) {
                    val viewModel = context as PlayerViewModel
                    // Only the selected row gets a shuffle toggle, which is routed to the view
                    // model with source.sceneShuffled as its current state.
                    SelectedAudioSourceRow(
                        source,
                        source.sceneShuffled,
                        { onAudioSourceSelected(it) },
                        { viewModel.toggleShuffle(it) },
                    )
                } else {
                    AudioSourceRow(source, { onAudioSourceSelected(it) })
                }
                // Every audio row, selected or not, is followed by a vertical gap of
                // Dimens.paddingMedium.
                Spacer(Modifier.height(Dimens.paddingMedium))
                Unit
            }
        }
    }
}
