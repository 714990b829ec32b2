package app.devices.edit

import app.dashboard4.SpeakerGroupController
import app.devices.ui.sceneActionClicked

// What ReferenceAdapter2's bound references call on the dashboard's controller.

/**
 * Kind 2's (id, selected) reference on the dashboard's controller: the home scene list's toggle, the one
 * (String, Boolean) action the controller serves (DeviceSelectionContent binds it as sceneActionClicked).
 * No builder of kind 2 exists; the toggle is taken as what it stands for.
 */
fun SpeakerGroupController.updateGroup(id: String, selected: Boolean) = sceneActionClicked(id, selected)
