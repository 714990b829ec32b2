package ui

/** The app theme ([app.ui2.AppTheme]) under the name the trigger confirmation screens wrap their content in. */
typealias RoomListBox = app.ui2.AppTheme
