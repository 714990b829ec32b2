package common

import android.app.Activity
import android.content.Context
import app.ui.compose5.findActivity as hostActivity

/** app.ui.compose5's Context.findActivity() under the package the privacy statement screen imports it from. */
fun Context.findActivity(): Activity = hostActivity()
