package listeners

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundListenerRef(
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
            11 -> (receiver as helpscreen.HelpScreenViewModel).onBack()
            12 -> (receiver as helpscreen.HelpScreenViewModel).onHelp()
            13 -> (receiver as helpscreen.HelpScreenViewModel).onClose()
            20, 21 -> (receiver as matter.MatterOnboardingActions).goBack()
            else -> throw IllegalArgumentException("BoundListenerRef kind $kind has no member")
        }
    }
}
