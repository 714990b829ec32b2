package details

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them), as app.dispatch4.SettingsScreenContent remembers it; [kind] selects the member invoking it calls on
 * the receiver: 13 = the scene screen's back.
 */
class DetailBackReference(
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
            13 -> (receiver as scenes.SceneViewModel).onBackClicked()
            else -> throw IllegalArgumentException("DetailBackReference kind $kind has no member")
        }
    }
}
