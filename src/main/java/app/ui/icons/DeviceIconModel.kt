package app.ui.icons

/** What a device icon shows: the [icon], greyed unless [isReachable], with the offline badge while [showOfflineBadge]. */
data class DeviceIconModel(
    val icon: IconSource,
    val isReachable: Boolean,
    val showOfflineBadge: Boolean,
)
