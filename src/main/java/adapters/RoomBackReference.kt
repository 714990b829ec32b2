package adapters

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them), as app.dispatch4.SettingsScreenContent remembers it; [kind] selects the member invoking it calls on
 * the receiver: 26 = the room screen's back.
 */
class RoomBackReference(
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
            26 -> (receiver as rooms.RoomViewModel).onBack()
            else -> throw IllegalArgumentException("RoomBackReference kind $kind has no member")
        }
    }
}
