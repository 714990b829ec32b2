package app.injection

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundMethodRef(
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
            0 -> (receiver as CustomSceneViewModel).goToCustomScene()
            3 -> (receiver as scenes.SceneEditorViewModel).onBackPressed()
            6 -> (receiver as colorpicker.ColorPickerActions).goBack()
            23 -> (receiver as dialogs.DialogActions).hideAllDialogs()
            else -> throw IllegalArgumentException("BoundMethodRef kind $kind has no member")
        }
    }
}
