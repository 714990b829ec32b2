package handlers

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundHandlerRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        when (kind) {
            9 -> (receiver as pairing.PairingViewModel).goBack()
            17 -> (receiver as linking.LinkingViewModel).onBack()
            23 -> (receiver as editing.EditViewModel).onEditClicked()
            else -> throw IllegalArgumentException("BoundHandlerRef kind $kind has no member")
        }
    }
}
