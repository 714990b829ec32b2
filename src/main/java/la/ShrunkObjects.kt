package la

/**
 * The app's compiled lambda over a handed function, under its shrunk name (dashboard.ui.DeviceItemContent's row
 * action, kind 8, the only one built): calling it calls [action].
 */
class i_2(private val action: Function0<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
