package app.injection

import android.content.Context
import android.content.Intent
import app.device.DeviceActionHandler

/** The app's launch intent ([DeviceActionHandler.createLaunchIntent]), under the name the welcome-back action calls. */
internal fun DeviceActionHandler.create(context: Context): Intent = createLaunchIntent(context)
