package app.actions

import app.welneRia.WelneRiaActions
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of the sound remote button screen's [WelneRiaActions] (its back arrow,
 * kind 27, and its banner to the speaker's app, kind 29). Name and signature only describe the
 * reference; kind decides which action invoke calls.
 */
class ScreenActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        val actions = receiver as WelneRiaActions
        when (kind) {
            27 -> actions.onBack()
            else -> actions.onGoToSonosClicked()
        }
    }
}
