package app.home3

/**
 * The user's virtual home in the cloud, known by the id the cloud gave it.
 */
data class VirtualHome(val virtualHomeId: String)
