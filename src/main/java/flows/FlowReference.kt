package flows

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them), as app.dispatch4.SettingsScreenContent remembers it; [kind] selects the member invoking it calls on
 * the receiver: 2 = the flow screen's back; 5 = the room dialog's close.
 */
class FlowReference(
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
            2 -> (receiver as flows.FlowViewModel).onBackClick()
            5 -> (receiver as rooms.RoomDialogViewModel).onCloseClicked()
            else -> throw IllegalArgumentException("FlowReference kind $kind has no member")
        }
    }
}
