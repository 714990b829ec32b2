package app.ui2

/**
 * [AppTheme] under the name some screens read it by: its colours (`RoomListBox.colors()`,
 * `RoomListBox.surfaceColors()`) and the theme wrapper (`RoomListBox { content }`).
 */
typealias RoomListBox = AppTheme
