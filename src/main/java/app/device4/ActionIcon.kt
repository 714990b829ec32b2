package app.device4

/**
 * A remembered click handler of a compiled composable: invoking it calls [action]. [kind] is the
 * call site it was built for (2: the Sonos section's button, app.ui.compose5.SonosSection).
 */
class ActionIcon(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
