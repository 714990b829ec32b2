/*
 * Turns a receiver object and an integer kind into a no-argument callback: invoke casts the
 * receiver to the type that kind expects, then calls one of its handlers or sends it one event.
 * Kinds 0 and 1 go to a SensorActionListener, 2 to 9 to a SceneEditorViewModel, and 10 navigates
 * from a PlaylistFragment. Kinds 11 to 16 go to LightControlActions, 17 to 22 to SceneEditActions,
 * and 23 to 26 to a HelpViewModel. Every other kind, including negatives and anything above 28,
 * reaches a MatterBridgeViewModel. A kind paired with the wrong receiver type fails with
 * ClassCastException only when invoked, not at construction.
 */
package app.scenes5

import app.domain.onboarding.CloseEditorEvent
import app.domain.onboarding.ReducerFunction
import app.lights.detail.LightControlActions
import app.matter.MatterBridgeViewModel
import app.navigation.NavigationHelper
import app.scene.edit.SceneEditActions
import com.selravik.system2.legacy_app.screens.compose.matter.MatterBridgeEvent
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment
import hub.onboarding.HelpEvent
import hub.onboarding.HelpViewModel

// Bound action references; kind selects which method is called on the receiver.
class ActionReferenceAdapter(private val kind: Int, private val receiver: Any) : Function0<Unit> {
    /** The receiver-first form the hub onboarding help builds its link actions in (kinds 25, 26). */
    constructor(receiver: Any, kind: Int) : this(kind, receiver)

    override fun invoke() {
        when(kind){
            0->{
                (receiver as SensorActionListener).onDone()
            }
            1->{
                (receiver as SensorActionListener).onAddAction()
            }
            2->{
                (receiver as SceneEditorViewModel).onConfirm()
            }
            // Six kinds share the plain dismiss; kind 8 is the only one in the 3 to 9 range that
            // does more.
            3,4,5,6,7,9->{
                (receiver as SceneEditorViewModel).onDismiss()
            }
            8->{
                val viewModel = receiver as SceneEditorViewModel
                // Applies ReducerFunction(1) to the state first and only then emits
                // CloseEditorEvent, unlike the editor kinds that just call onDismiss.
                viewModel.updateState(ReducerFunction(1))
                viewModel.sendEvent(CloseEditorEvent)
            }
            10->{
                // Navigates to a fixed destination resource id with the fragment's own
                // navController, so the fragment must still hold a controller when this runs.
                NavigationHelper.navigate(2131428420, (receiver as PlaylistFragment).navController)
            }
            11->{
                (receiver as LightControlActions).onBack()
            }
            12->{
                (receiver as LightControlActions).onOpenSettings()
            }
            13->{
                (receiver as LightControlActions).onToggle()
            }
            14->{
                (receiver as LightControlActions).onRename()
            }
            15->{
                (receiver as LightControlActions).onRemove()
            }
            16->{
                (receiver as LightControlActions).onDismiss()
            }
            17->{
                (receiver as SceneEditActions).onBack()
            }
            18->{
                (receiver as SceneEditActions).onSave()
            }
            19->{
                (receiver as SceneEditActions).onAddDevices()
            }
            20->{
                (receiver as SceneEditActions).onDelete()
            }
            21->{
                (receiver as SceneEditActions).onRename()
            }
            22->{
                (receiver as SceneEditActions).onDismissError()
            }
            // Kinds 23 and 24 both close the help screen, while 25 and 26 choose between the two
            // other help links.
            23,24->{
                (receiver as HelpViewModel).sendEvent(HelpEvent.Close)
            }
            25->{
                (receiver as HelpViewModel).sendEvent(HelpEvent.GoToDifferentHub)
            }
            26->{
                (receiver as HelpViewModel).sendEvent(HelpEvent.GoToGlobalSupport)
            }
            27->{
                (receiver as MatterBridgeViewModel).sendEvent(MatterBridgeEvent.CloseScreen)
            }
            28->{
                (receiver as MatterBridgeViewModel).sendEvent(MatterBridgeEvent.GoToObmeTix)
            }
            else->{
                (receiver as MatterBridgeViewModel).sendEvent(MatterBridgeEvent.ShowCode)
            }
        }
    }

}
