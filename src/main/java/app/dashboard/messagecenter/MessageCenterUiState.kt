package app.dashboard.messagecenter

/**
 * What the message center shows: a loading flag, whether there is any message (false shows the
 * empty state), the rows (MessageCenterItem; the device setup screen lists its device sources),
 * and the Control Anywhere and push-permission flags that choose the hints above the list.
 * The positional order is the one MessageCenterStateUpdater builds it in.
 */
data class MessageCenterUiState(
    val isLoading: Boolean = false,
    val hasMessages: Boolean = false,
    val items: List<Any> = emptyList(),
    val isCAEnabled: Boolean = false,
    val isPushPermissionsGranted: Boolean = false,
    val shouldAskForPermission: Boolean = false,
    val isPushPermissionsDenied: Boolean = false,
)
