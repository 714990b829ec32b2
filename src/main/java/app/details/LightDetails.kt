package app.details

import home.profile.RoomData

/**
 * What the home tells about a light beside the light itself: its room as the home has it now
 * (null when the light has no room, or the home doesn't list it). The third value of the adaptive
 * light schedule screen's loaded triple (profile, light, details).
 */
data class LightDetails(val room: RoomData?)
