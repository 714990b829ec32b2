package app.scenes5

import app.lights.model.LightControlActions

// The light control screen's actions (LightControlActions) under the names ActionReferenceAdapter's kinds 11-16 call.
// No site creates those kinds; each goes to the screen's nearest action: back and dismiss close the screen,
// settings, rename and remove open the light's edit screen (onPrimaryDeviceClicked: GoToEdit), where a light is
// renamed or removed.

fun LightControlActions.onBack() = onBackClicked()

fun LightControlActions.onDismiss() = onBackClicked()

fun LightControlActions.onOpenSettings() = onPrimaryDeviceClicked()

fun LightControlActions.onRename() = onPrimaryDeviceClicked()

fun LightControlActions.onRemove() = onPrimaryDeviceClicked()
