package notificationmodel

/** What a push notification setting is about (its icon follows it: ui.IconTypes). */
enum class NotificationType { SENSOR, HUB }

/** One push notification setting (ScreenSectionLambda kind 14): its title, what it is about, and whether it is on. */
data class NotificationSetting(val id: String, val title: String, val type: NotificationType, val isEnabled: Boolean)
