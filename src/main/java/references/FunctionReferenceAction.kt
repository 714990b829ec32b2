package references

import energy.poa.PoaViewModelApi
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a screen's back action (the power-of-attorney screen's back handler, kind 13:
 * [PoaViewModelApi.sendPoaUiEvent], whose event the screen answers by going back). Name and
 * signature only describe the reference; kind decides which action invoke calls.
 */
class FunctionReferenceAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        when (kind) {
            13 -> (receiver as PoaViewModelApi).sendPoaUiEvent()
        }
    }
}
