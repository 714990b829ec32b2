@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.device.nav.DeviceScreenArgs
import lightcontrol.state.LightControlState

/**
 * The light's colour section ([ColorSection]) in the form the hand-lowered content lambdas call it
 * (app.actions.DeviceScreenLambda: state, device arguments, the bulb's "on" offset, controls enabled,
 * then the composer they hold).
 */
fun ColorControlContent(
    state: LightControlState,
    deviceArgs: DeviceScreenArgs,
    color: Long,
    isTempSelected: Boolean,
    composer: Composer,
    changed: Int
) = invokeComposable(composer) { ColorSection(state, deviceArgs, color, isTempSelected) }
