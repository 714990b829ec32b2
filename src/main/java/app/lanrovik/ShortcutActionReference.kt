package app.lanrovik

import app.shortcut.ShortcutActions
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of the shortcut screen's [ShortcutActions] (the battery panel's
 * offline, update-needed and updating clicks and the connect-scene button). Name and signature
 * only describe the reference; kind decides which action invoke calls.
 */
class ShortcutActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // Function0<Any?>, as the KFunction<Any?> a function reference is; invoke returns Unit.
    override fun invoke() {
        val actions = receiver as ShortcutActions
        when (kind) {
            15 -> actions.onOfflineClick()
            16 -> actions.onRemoteUpdateNeededClick()
            17 -> actions.onUpdatingClick()
            // 18 and 19: the connect button and its retry.
            else -> actions.onConnectScene()
        }
    }
}
