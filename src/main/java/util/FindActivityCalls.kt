package util

import android.app.Activity
import android.content.Context

/** app.ui.compose5's findActivity(context) under the package the data privacy screen imports it from. */
fun findActivity(context: Context): Activity = app.ui.compose5.findActivity(context)
