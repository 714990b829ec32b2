package naming

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * The name field's done key (ComposeLambdaWrapper kind 1 creates kind 0, wired only while the name is valid): hands
 * the name on through [NameEditActions.onDone].
 */
class NameDoneListener(private val viewModel: NameEditActions, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> viewModel.onDone()
            else -> throw IllegalArgumentException("No name done action of kind $kind")
        }
    }
}
