package app.ui.icons

/**
 * A choice of the room form's icon picker (a drawable resource icon, as RoomScreens builds the picker's choices with
 * `ComposeText(IconUtils2.getIconResId(icon))`), under the name the picker's selection handler
 * (app.dashboard.callbacks.ScreenEventHandler kind 23) takes it by.
 */
typealias ItemIcon = ui.text.IconResource
