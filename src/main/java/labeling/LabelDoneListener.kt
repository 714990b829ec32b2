package labeling

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * The label field's done key (ComposeLambdaWrapper kind 2 creates kind 0, wired only while the label is valid):
 * hands the label on through [LabelEditActions.onDone].
 */
class LabelDoneListener(private val viewModel: LabelEditActions, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> viewModel.onDone()
            else -> throw IllegalArgumentException("No label done action of kind $kind")
        }
    }
}
