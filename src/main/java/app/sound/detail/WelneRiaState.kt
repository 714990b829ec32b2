package app.sound.detail

import app.welneRia.ScreenState2

/**
 * The speaker's sound source screen's state under the name ConfiguredLambda kind 14 reads it by: WelneRiaViewModel's
 * state, which DorviTecContentLambda (the kind's banner and no-source card) draws.
 */
typealias WelneRiaState = ScreenState2
