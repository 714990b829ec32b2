package remote.connected

/**
 * The callbacks of a device connection step's screen: start connecting, retry after a failure,
 * disconnect, and the connection attempt timing out.
 */
interface ConnectedCallbacks {
    fun onStart()

    fun onConnectRetry()

    fun onDisconnect()

    fun onTimeout()
}
