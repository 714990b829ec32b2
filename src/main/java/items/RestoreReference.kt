package items

import app.dispatch4.restore
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them), as app.dispatch4.SettingsScreenContent remembers it; [kind] selects the member invoking it calls on
 * the receiver: 27 = the backup screen's restore.
 */
class RestoreReference(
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
            27 -> (receiver as backup.RestoreViewModel).restore()
            else -> throw IllegalArgumentException("RestoreReference kind $kind has no member")
        }
    }
}
