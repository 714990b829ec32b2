package home

/** The home tab's actions (device taps, group opening, rooms) under the name app.ui2's sheetContent takes them by. */
typealias HomeTabController = app.dashboard4.SpeakerGroupController
