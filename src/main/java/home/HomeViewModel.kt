package home

/**
 * The home screen's controller under the name the dashboard sections cast to: the sections built in
 * app.devices.ui (ScreenSectionLambda kinds 22 and 23) are handed an app.dashboard4.SpeakerGroupController,
 * and kind 24 passes it on to app.dashboard4.WhatIsNewContent, which takes that type.
 */
typealias HomeViewModel = app.dashboard4.SpeakerGroupController
