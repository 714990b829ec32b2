package La

/**
 * A device row's check box handler in the device-set editor (app.ui.compose5.DeviceList): [kind]
 * 0 hands the row's [device] to the list's [onClick] (select or unselect it) whatever the new
 * checked value is.
 */
class E_2(
    private val onClick: Function1<Any?, Unit>,
    private val device: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        when (kind) {
            0 -> onClick(device)
            else -> throw IllegalArgumentException("E_2 kind $kind has no handler")
        }
    }
}
