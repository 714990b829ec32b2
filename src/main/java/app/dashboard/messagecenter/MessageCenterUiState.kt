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
) : DeviceSetupState

/**
 * The message centre's state under the name MessageCenterCallback.java casts it to and copies it by (the device setup
 * view model's state: [MessageCenterUiState] is its one form).
 */
interface DeviceSetupState {
    companion object {
        /**
         * The lowered copy MessageCenterCallback.java calls: the five values it passes are the fields after isLoading
         * (hasMessages, items, isCAEnabled, isPushPermissionsGranted, shouldAskForPermission; isLoading and
         * isPushPermissionsDenied are always kept); a set bit i of [mask] keeps the state's field i, as copy$default
         * does.
         */
        @JvmStatic
        fun copy(
            state: DeviceSetupState, hasMessages: Boolean, items: List<Any>?, isCAEnabled: Boolean,
            isPushPermissionsGranted: Boolean, shouldAskForPermission: Boolean, mask: Int,
        ): MessageCenterUiState {
            val current = state as MessageCenterUiState
            return current.copy(
                hasMessages = if (mask and 2 != 0) current.hasMessages else hasMessages,
                items = if (mask and 4 != 0 || items == null) current.items else items,
                isCAEnabled = if (mask and 8 != 0) current.isCAEnabled else isCAEnabled,
                isPushPermissionsGranted = if (mask and 16 != 0) current.isPushPermissionsGranted else isPushPermissionsGranted,
                shouldAskForPermission = if (mask and 32 != 0) current.shouldAskForPermission else shouldAskForPermission,
            )
        }
    }
}
