package app.devices.ui

import androidx.lifecycle.viewModelScope
import app.dashboard2.SceneActivator
import app.dashboard4.SpeakerGroupController
import app.home4.ToSceneDetailsAction
import kotlinx.coroutines.launch

// What the device selection's scenes case (DeviceSelectionContent) reads on the dashboard's controller: the home
// scene list's toggle and tap.

/**
 * A scene's toggle in the home scene list: switched on, the scene is activated on the dashboard (SceneActivator: the
 * hub activates it and the undo window starts). Switched off, it does nothing; a hub scene has no "off", its
 * undo is the timed action the activation offers.
 */
fun SpeakerGroupController.sceneActionClicked(sceneId: String, selected: Boolean) {
    if (selected) {
        homeUiStateStore.viewModelScope.launch { SceneActivator(homeUiStateStore, sceneId)() }
    }
}

/**
 * A tap on a scene in the home scene list opens its details: the dashboard graph's scene editor, through the fragment
 * navigation the room cards open their room by (onRoomSelected); the home's own compose graph has no scene route.
 */
fun SpeakerGroupController.sceneDetailsClicked(sceneId: String) {
    onRoomSelected(ToSceneDetailsAction(sceneId))
}
