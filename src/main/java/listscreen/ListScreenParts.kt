@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package listscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.consent.ConsentViewModel
import app.ui2.ComposeComponents2

/** Recomposes the legal documents list ([ComposeComponents2.ItemList]; kind 4) with the arguments of its last run. */
class ItemListRestart(
    private val viewModel: ConsentViewModel,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeComponents2.ItemList(viewModel, onBack, composer, updateChangedFlags(changed or 1))
}
