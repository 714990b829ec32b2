package editing

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundNavigationRef(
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
            8 -> (receiver as circadian.CircadianViewModel).goBack()
            else -> throw IllegalArgumentException("BoundNavigationRef kind $kind has no member")
        }
    }
}
