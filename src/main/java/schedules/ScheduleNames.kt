package schedules

/** The motion sensor schedule screen's view model under the name its top bar content (SettingsScreenContent kind 27) casts to. */
typealias ScheduleViewModel = app.dispatch4.MotionSensorScheduleViewModel

/** The motion sensor schedule screen's actions (NavigationAction: by kind, 1 = back). */
typealias ScheduleActions = app.dispatch4.NavigationAction
