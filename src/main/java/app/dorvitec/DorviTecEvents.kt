package app.dorvitec

// The sound remote screen's events (app.device3.DorviTecAction) under the names
// app.estimate.ScreenEventHandler kind 22 matches them by.

typealias DorviTecEvent = app.device3.DorviTecAction

typealias DorviTecClose = app.device3.DorviTecClose

typealias DorviTecAssignSpeaker = app.device3.GoToAssignSpeaker

typealias DorviTecEdit = app.device3.GoToEdit

typealias DorviTecOpenButton = app.device3.GoToButton
