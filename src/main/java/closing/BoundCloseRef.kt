package closing

import kotlin.jvm.internal.FunctionReferenceImpl
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundCloseRef(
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
            0 -> (receiver as SelectProductTypeFragment).onClose()
            else -> throw IllegalArgumentException("BoundCloseRef kind $kind has no member")
        }
    }
}
