package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.devices.ui2.ScreenContentLambda

/**
 * [composed] with its factory in compiled form (DeviceUiKt.DeviceInfoCard's click handling: a [ScreenContentLambda]
 * of kind 0, which takes the modifier, the composer and the changed bits and returns the modifier it builds).
 */
fun Modifier.composed(factory: ScreenContentLambda): Modifier =
    composed { factory.invoke(this, currentComposer, 0) as Modifier }
