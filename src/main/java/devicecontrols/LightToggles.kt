package devicecontrols

import app.device.model.Light
import app.ui.compose5.toggleAll as toggledLights

/** The lights with every one switched the other way (app.ui.compose5.toggleAll), under this package's name. */
fun List<Light>.toggleAll(): ArrayList<Light> = toggledLights()
