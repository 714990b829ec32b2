/*
 * Runs one of seven one-argument branches, chosen by id, each reading the captured first, second
 * and flag values through unchecked casts. Ids 1, 2, 3 and 5 take a UI or scene state and return
 * an updated copy. Id 0 adds setup screen items to a LazyListScope. Id 4 ignores its argument and
 * builds a SoundRemoteUiState from a remote and a speaker. Any other id forwards a filtered device
 * list and the boolean argument to a callback. A wrong type in a captured slot or in the argument
 * fails with ClassCastException when invoked, not when constructed.
 */
package app.injection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import device.Device
import device.SoundRemote
import app.device.model.Speaker
import editor.SceneEditor
import editor.copy
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.SelectableDeviceGroup
import remote.SoundRemoteUiState
import scene.OpenAndCloseSensorScene
import scene.Scene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.shortcuts.TriggerScreenState
import speakers.SpeakerGroupState
import ui.text.DynamicString
import app.scene.trigger.OpenCloseSensorTrigger
import trigger.RemoteButton

// Several one-argument lambdas share this class; id selects which one runs.
@Suppress("UNCHECKED_CAST")
class StateLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val id: Int
) : Function1<Any?, Any> {

    /**
     * Only reorders its arguments, with flag first, into the primary constructor.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, id: Int) : this(first, second, flag, id)

    /**
     * The form the sensor trigger setup builds when a trigger is switched on or off (id 2): the editor, the
     * trigger's id as [value] and the new enabled flag as [extra].
     */
    constructor(owner: Any?, value: Any?, extra: Boolean) : this(owner, value, extra, 2)

    /**
     * Ids 0 and the default branch return Unit, so their callers get no state back.
     */
    override fun invoke(arg: Any?): Any {
        return when (id) {
            0 -> {
                val scope = arg as LazyListScope
                scope.item(content = SetupScreenItems.header)
                scope.item(content = SetupScreenItems.intro)
                val onCancel = first as () -> Unit
                val onConfirm = second as () -> Unit
                val loading = flag
                // Id 0 makes BottomSheetLambda draw the setup card, and loading is forwarded so
                // the card is disabled while work runs.
                val confirmation = BottomSheetLambda(loading, onCancel, onConfirm, 0)
                // Added after header and intro, so the list order is header, intro, card.
                scope.item(
                    content = composableLambdaInstance(-421697121, true, confirmation)
                        as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }
            1 -> {
                val state = arg as TriggerScreenState
                val triggers = first as List<*>
                // hasTriggers and canSave both follow whether the trigger list is non-empty. For
                // example, an empty trigger list sets both false whatever the actions list holds.
                state.copy(
                    hasTriggers = triggers.isNotEmpty(),
                    canSave = triggers.isNotEmpty(),
                    hasActions = (second as List<*>).isNotEmpty(),
                    isEditing = flag
                )
            }
            2 -> {
                val scene = arg as Scene
                when (scene) {
                    is UserScene -> {
                        (first as SceneEditor).hasUnsavedChanges = true
                        val triggerId = second as String
                        val triggers = scene.triggers
                        val remaining = triggers.filter { it.id != triggerId }
                        // singleOrNull is null when no trigger has the id or more than one does.
                        // In that case every trigger with the id is removed and nothing is
                        // re-added. For example, [a, b, c] with b a matching
                        // OpenCloseSensorTrigger becomes [a, c, b'], where b' has the new
                        // isEnabled.
                        val match = triggers.singleOrNull { it.id == triggerId }
                        // The matching trigger is put back at the end with the new flag, or dropped if it is of another kind.
                        scene.copy(
                            triggers = (remaining + (match as? OpenCloseSensorTrigger)?.copy(isEnabled = flag))
                                .filterNotNull()
                        )
                    }
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
                }
            }
            3 -> {
                val state = arg as SpeakerGroupState
                val volumes = first as ArrayList<Pair<Speaker, Int?>>
                val speaker = second as Speaker
                val remove = flag
                // When removing, the branch returns a new list without any entry whose speaker id
                // matches. When adding, it appends the speaker with its current volume to the
                // captured list itself and returns that same list.
                val updated = when (remove) {
                    true -> volumes.filter { it.first.id != speaker.id }
                    false -> {
                        volumes.add(Pair(speaker, speaker.volume))
                        volumes
                    }
                }
                state.copy(speakerVolumes = updated)
            }
            4 -> {
                val remote = first as SoundRemote
                val roomName = remote.room?.name ?: ""
                val title = DynamicString(remote.name)
                val actions = remote.buttonActions
                val noActions = actions.isEmpty()
                // Each action is the one bound to button 0 or 1, null when unbound; if a button
                // appears more than once, the first pair wins.
                val firstAction = actions.firstOrNull { it.first == RemoteButton(0) }?.second
                val secondAction = actions.firstOrNull { it.first == RemoteButton(1) }?.second
                val speaker = second as Speaker?
                val canTest = remote.isPaired && speaker != null && actions.isNotEmpty()
                val canSave = remote.isPaired && speaker != null && actions.isNotEmpty()
                // Arguments are positional: the first is always false, and flag fills the slot
                // after the paired state.
                SoundRemoteUiState(
                    false,
                    title,
                    roomName,
                    speaker,
                    remote,
                    remote.isOnline,
                    remote.isPaired,
                    flag,
                    noActions,
                    firstAction,
                    secondAction,
                    canTest,
                    canSave
                )
            }
            5 -> {
                val state = arg as GroupSelectionState
                val selectedIds = second as ArrayList<*>
                val select = flag
                // The same selectedIds and select flag are applied to the ungrouped devices
                // (skipped when null), to every group and to every other group.
                val devices = state.devices?.let { GroupSelectionViewModel.applySelection(it, selectedIds, select) }
                val groups = state.groups.map {
                    it.copy(devices = GroupSelectionViewModel.applySelection(it.devices, selectedIds, select))
                }
                val otherGroups = state.otherGroups.map {
                    it.copy(devices = GroupSelectionViewModel.applySelection(it.devices, selectedIds, select))
                }
                val updated = state.copy(devices = devices, groups = groups, otherGroups = otherGroups)
                val selection = updated.selectedIds()
                val viewModel = first as GroupSelectionViewModel
                // Any difference from the initial selection counts as a change. An equal selection
                // still counts only when editing with a non-empty initial selection. For example,
                // initial {a} and current {a} give true while editing and false otherwise.
                val hasChanges = if (selection == viewModel.initialSelection) {
                    viewModel.isEditing && viewModel.initialSelection?.isNotEmpty() == true
                } else {
                    true
                }
                updated.copy(hasChanges = hasChanges)
            }
            else -> {
                val selected = arg as Boolean
                val devices = (second as SelectableDeviceGroup).allDevices()
                // With flag true every device passes; otherwise only devices whose isSelectable()
                // is true pass. Each element is cast to Device.
                val visible = devices.filter { flag || (it as Device).isSelectable() }
                (first as Function2<List<Any?>, Boolean, Any?>).invoke(visible, selected)
                Unit
            }
        }
    }
}
