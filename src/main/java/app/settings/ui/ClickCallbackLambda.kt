package app.settings.ui

/**
 * A click that hands a fixed value to a selection callback (the lowered click lambdas capture only the callback).
 * Kind 4, the device info card's tap (app.devices.ui2.ScreenContentLambda kind 0 on app.ui2.DeviceInfoCard): the
 * callback gets no device (null), as a tap on the card itself names none.
 */
class ClickCallbackLambda(private val callback: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (callback as (Any?) -> Any?)(null)
            else -> throw IllegalStateException("No click callback of kind $kind")
        }
    }
}
