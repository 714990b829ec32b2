package input

import kotlin.jvm.internal.FunctionReferenceImpl
import labeling.LabelEditActions
import naming.NameEditActions
import postcode.PostCodeActions
import textinput.SuggestionInputActions

/**
 * A compiled bound reference to a one-argument text member (arity, receiver, owner, name, signature, flags as the
 * compiler writes them); [kind] selects the member that invoking it with the field's text calls on the receiver
 * (ComposeLambdaWrapper's editors: 6 name, 7 label, 10 post code, 27 suggestion input). A receiver of another type
 * throws ClassCastException.
 */
class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(text: String) {
        when (kind) {
            6 -> (receiver as NameEditActions).onNameChanged(text)
            7 -> (receiver as LabelEditActions).onNameChanged(text)
            10 -> (receiver as PostCodeActions).updatePostCode(text)
            27 -> (receiver as SuggestionInputActions).updateInputText(text)
            else -> throw IllegalArgumentException("FunctionRefAdapter kind $kind has no member")
        }
    }
}
