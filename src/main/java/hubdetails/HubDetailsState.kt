package hubdetails

/** The hub's facts the hub details screen lists (ScreenSectionLambda's hub details section). */
data class HubDetails(val name: String, val version: String, val serialNumber: String, val ipAddress: String)

/** The hub details screen: the hub shown, and whether the reset confirmation is open. */
data class HubDetailsState(val hub: HubDetails, val isResetDialogVisible: Boolean = false)
