package remote.connected

/**
 * The click callbacks of a remote's screen: back, edit the remote, edit its connected products,
 * and open the rename-and-level screen.
 */
interface RemoteCallbacks {
    fun onBackClick()

    fun onEditClick()

    fun onEditConnectedProductsClick()

    fun onRenleVelClick()
}
