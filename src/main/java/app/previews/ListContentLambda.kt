package app.previews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui2.AppButton

/**
 * The list content of the lazy-list previews (app.ui.PreviewLambda): kind 2 (its button preview, the only kind it
 * builds) lists the app's button in its two styles, filled and outlined.
 */
class ListContentLambda(private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            2 -> {
                scope.item { AppButton("Primary button", Modifier.fillMaxWidth(), style = ItemStyleDefault, onClick = {}) }
                scope.item { AppButton("Secondary button", Modifier.fillMaxWidth(), style = ItemStyleAlt, onClick = {}) }
            }
        }
    }
}
