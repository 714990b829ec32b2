/*
 * DorviTecAction whose only value is one SoundController2.
 */
package app.device3

import app.device.model.SoundController2

data class GoToAssignSpeaker(
    val soundController2: SoundController2,
) : DorviTecAction()
