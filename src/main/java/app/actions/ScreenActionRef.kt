package app.actions

import app.welneRia.WelneRiaActions
import energy.poa.PoaViewModelApi
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a screen's action: the sound remote button screen's [WelneRiaActions] (its back
 * arrow, kind 27, and its banner to the speaker's app, kind 29) or the power-of-attorney screen's back
 * handler (kind 13: [PoaViewModelApi.sendPoaUiEvent], whose event the screen answers by going back).
 * Name and signature only describe the reference; kind decides which action invoke calls.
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
        when (kind) {
            13 -> (receiver as PoaViewModelApi).sendPoaUiEvent()
            27 -> (receiver as WelneRiaActions).onBack()
            else -> (receiver as WelneRiaActions).onGoToSonosClicked()
        }
    }
}
