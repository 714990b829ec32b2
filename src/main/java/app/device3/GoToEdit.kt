/*
 * DorviTecAction whose only value is the SoundController2 it refers to.
 */
package app.device3

import app.device.model.SoundController2

data class GoToEdit(
    val soundController2: SoundController2,
) : DorviTecAction()
