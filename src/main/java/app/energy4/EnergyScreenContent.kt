/*
 * Builds composable pieces of the energy screen from one SimilarHomesState and sends their clicks
 * to EnergyCallbacks. Each piece is an extension on a layout scope: ColumnScope under the alias
 * ListScope, or LazyItemScope. It can therefore only be called inside that scope. The banner needs
 * the column scope for its align modifier. State is only read here and never changed.
 */
package app.energy4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.compose5.ComparisonContent
import app.ui.compose5.UpdateBanner
import androidx.compose.foundation.layout.ColumnScope as ListScope
import app.energy6.isAwaitingSync
import app.energy6.needsAttention
import app.ui2.PoaStateIndicator
import com.selravik.system2.domain.model.home.energy.PoaState

internal class EnergyScreenContent(
    private val state: SimilarHomesState,
    private val navigator: EnergyCallbacks,
) {

    @Composable
    fun ListScope.PoaStateBanner() {
        // The banner shows only when the PoA state needs attention and is not awaiting sync.
        // AnimatedVisibility animates it in and out rather than dropping it at once.
        AnimatedVisibility(
            visible = PoaState.needsAttention(state.poaState) && !PoaState.isAwaitingSync(state.poaState),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
        ) {
            PoaStateIndicator(
                modifier = Modifier.padding(horizontal = Dimens.dim16, vertical = Dimens.dim8),
                isLoading = state.isPoaLoading,
                isExpanded = false,
                poaState = state.poaState,
                onClick = navigator::goToPowerOfAttorney,
            )
        }
    }

    @Composable
    fun LazyItemScope.ComparisonItem() = ComparisonContent(
        comparison = state.comparison,
        modifier = Modifier.fillMaxWidth(),
        onInformationClicked = navigator::showInformationDialog
    )

    /**
     * Home type fills the title, home size the text and residents the button label. A null field
     * passes null because of the safe call. After SimilarHomesState.disable() all three are null.
     */
    @Composable
    fun LazyItemScope.UpdateBannerItem() = UpdateBanner(
        title = state.profileHomeType?.resolve(),
        text = state.profileHomeSize?.resolve(),
        buttonText = state.profileResidents?.resolve(),
        null,
        onClick = navigator::goToSettings,
    )
}
