/*
 * An edit event carrying a device id; its text form is "Finish(deviceId=...)".
 */
package app.product

public data class FinishEvent(
    private val deviceId: String
) : EditEvent {
    override fun toString(): String = "Finish(deviceId=$deviceId)"
}
