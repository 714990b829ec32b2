package model

/**
 * An entry of a sound remote button's audio source list under the name its rows (app.ui.compose.DashboardItemRenderer
 * kind 14, built by app.feedback.ConfiguredLambda kind 14 over the sources of WelneRiaViewModel's state) read it by.
 */
typealias SoundItem = app.device.model.AudioSource2
