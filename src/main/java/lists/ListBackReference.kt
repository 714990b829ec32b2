package lists

import app.dispatch4.onBack
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them), as app.dispatch4.SettingsScreenContent remembers it; [kind] selects the member invoking it calls on
 * the receiver: 9 = the schedule screen's back (its back navigation effect).
 */
class ListBackReference(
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
            9 -> (receiver as schedules.ScheduleViewModel).onBack()
            else -> throw IllegalArgumentException("ListBackReference kind $kind has no member")
        }
    }
}
