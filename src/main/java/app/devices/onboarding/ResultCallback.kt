package app.devices.onboarding

/**
 * A result's callback in the form the players' selection builds it (`ResultCallback(1) { ... }`): runs [block] with
 * the result. [kind] tells the building sites apart (1: DevicePlayerViewModel.selectPlayer's player switch).
 */
class ResultCallback(val kind: Int, private val block: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) = block(result)
}
