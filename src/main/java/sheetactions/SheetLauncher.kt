package sheetactions

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click action over a modal bottom sheet, launched in [scope], by [kind]. Its one call site creates kind 3
 * (ComposeLambdaWrapper kind 9, the sunset trigger's offset row): shows the offset sheet.
 */
class SheetLauncher(private val kind: Int, private val scope: CoroutineScope, private val sheet: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> scope.launch { sheet.show() }
            else -> throw IllegalArgumentException("No sheet action of kind $kind")
        }
    }
}
