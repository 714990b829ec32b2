package ui.text

/**
 * An icon drawn from a drawable resource ([IconResource]) under the name the room form's icon
 * picker holds its choices by (RoomScreens: `ComposeText(IconUtils2.getIconResId(icon))`).
 */
typealias ComposeText = IconResource
