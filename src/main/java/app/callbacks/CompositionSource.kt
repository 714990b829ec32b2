package app.callbacks

/**
 * A remembered click callback over [callback], by [kind]: 13 is DeviceUiKt.DeviceInfoCard's "no device" choice, which
 * hands the device callback the empty id (the card shows itself selected while the current id is empty).
 */
class CompositionSource(private val kind: Int, private val callback: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (callback as (String?) -> Unit).invoke("")
            else -> throw IllegalArgumentException("Unknown CompositionSource kind $kind")
        }
    }
}
