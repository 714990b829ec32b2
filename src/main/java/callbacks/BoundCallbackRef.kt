package callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A compiled bound reference to a no-argument member (arity, receiver, owner, name, signature, flags as the compiler
 * writes them); [kind] selects the member that invoking it calls on the receiver (OnboardingComposableLambda's
 * remembered callbacks). A receiver of another type throws ClassCastException.
 */
class BoundCallbackRef(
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
            19 -> (receiver as devicedetails.DeviceDetailsActions).goBack()
            24 -> (receiver as wizard.WizardActions).onBackClicked()
            25 -> (receiver as wizard.WizardActions).onExitClicked()
            27 -> (receiver as setupflow.SetupFlowActions).onBackClicked()
            28 -> (receiver as setupflow.SetupFlowActions).onExitClicked()
            else -> throw IllegalArgumentException("BoundCallbackRef kind $kind has no member")
        }
    }
}
