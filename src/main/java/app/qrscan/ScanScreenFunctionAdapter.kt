package app.qrscan

import app.scenes.trigger.SunsetSunriseListener

/**
 * A bound, no-argument reference to a [SunsetSunriseListener] method, as the sunset/sunrise trigger screen remembers
 * its button actions: what it calls is chosen by [kind], one per call site. Kinds 3 and 6: onBack (the top bar's
 * back buttons, BackNavigationInvoker); 8: saveTrigger, the save button (app.ui2.TriggerScreensKt), which is the
 * listener's onSaveClicked; 9: deleteTrigger, the delete button, the listener's onDeleteClicked.
 */
class ScanScreenFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val listener = receiver as SunsetSunriseListener
        when (kind) {
            3, 6 -> listener.onBack()
            8 -> listener.onSaveClicked()
            9 -> listener.onDeleteClicked()
            else -> throw IllegalArgumentException("No listener reference of kind $kind")
        }
        return Unit
    }
}
