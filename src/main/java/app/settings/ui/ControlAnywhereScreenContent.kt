/*
 * Supplies the body of a lazy list: when called with a LazyListScope it adds one item whose
 * composable content is a ControlAnywhereSectionContent. That content is built from the fragment,
 * the three enabled flags and the two callbacks, all passed through unchanged. Each instance
 * therefore renders the values it was constructed with.
 */
package app.settings.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import androidx.compose.foundation.lazy.LazyListScope

class ControlAnywhereScreenContent(
    private val fragment: ControlAnywhereFragment,
    private val controlAnywhereEnabled: Boolean,
    private val googleEnabled: Boolean,
    private val alexaEnabled: Boolean,
    private val onBack: (Any?) -> Unit,
    private val onNavigate: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        lazyItem(
            scope,
            null,
            composableLambdaInstance(
                1052733912,
                true,
                ControlAnywhereSectionContent(
                    fragment,
                    controlAnywhereEnabled,
                    googleEnabled,
                    alexaEnabled,
                    onBack,
                    onNavigate,
                ),
            ),
            3,
        )
    }
}
