package clicks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundClickRef(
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
            21 -> (receiver as settingslist.SettingsListViewModel).onEditClicked()
            else -> throw IllegalArgumentException("BoundClickRef kind $kind has no member")
        }
    }
}
