/*
 * Draws the adaptive profile section of a color picker screen from a ColorPickerState, sending
 * user actions to a ColorPickerListener. Kind 0 renders only the inner card body, while any other
 * kind renders the full column and builds a kind 0 instance to fill the card. Nothing is drawn
 * while state.loading is true. When a profile exists a toggle row comes first; then an active
 * profile shows the outlined card, and otherwise a four-column grid follows.
 */
package app.lights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dashboard.sensor.SceneActionDispatcher
import app.design.buttons.ButtonSize
import app.design.buttons.IconButtonVariant
import app.design.tokens.CardTokens
import app.design.tokens.Dimensions
import app.ui.lambdas2.ComposeVariants
import app.ui.compose5.BooleanUtils
import app.ui.compose5.ScheduleDialogs
import app.ui2.AppTheme
import app.ui2.DimensionResources
import app.ui2.IconButtons
import app.ui2.OutlinedCards
import app.ui2.StringResources
import app.ui2.ToggleRows

internal class StudioScreenComposable(
    private val kind: Int,
    private val state: ColorPickerState,
    private val viewModel: ColorPickerListener,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The kind 0 path assumes adaptiveProfile is non-null; it is reached from the active
        // branch below, after the profile's active flag has been checked.
        if (kind == 0) {
            // Content of the outlined card: header row with edit action, then the sorted device list.
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = Dimensions.spacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title takes the leftover row width through weight 1, which pushes the
                    // edit button to the end of the row.
                    ComposeVariants.primary.Text(StringResources.get(2132020567), Modifier.weight(1.0f),
                        null, null, null)
                    IconButtons.IconButton(2131231971, StringResources.get(2132018953), null, false,
                        IconButtonVariant, ButtonSize.XSmall, null, false, viewModel::onEditProfile)
                }
                // sortedWith returns a new sorted list, so the profile's own device list keeps its
                // order.
                ScheduleDialogs.DeviceList(
                    state.adaptiveProfile!!.profile.devices.sortedWith(DeviceComparator()),
                    null, 150, null, false)
            }
            // Returning here keeps kind 0 from also drawing the full screen column.
            return
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing),
        ) {
            if (!state.loading) {
                val adaptiveProfile = state.adaptiveProfile
                if (adaptiveProfile != null) {
                    // The toggle's handler is ProfileActionLambda kind 0, which requests the
                    // opposite of adaptiveProfile.active.
                    ToggleRows.ToggleRow(ProfileActionLambda(0, viewModel, state),
                        Modifier.padding(horizontal = Dimensions.spacing),
                        adaptiveProfile.active)
                }
                // The safe call passes null instead of throwing when there is no profile, so one
                // check serves both the missing and the present profile.
                if (BooleanUtils.isTrue(adaptiveProfile?.active)) {
                    OutlinedCards.OutlinedCardContainer(
                        Modifier.background(AppTheme.colors().surroundingBackground)
                            .padding(horizontal = Dimensions.spacing),
                        null,
                        PaddingValues(Dimensions.spacing, Dimensions.verticalPadding, Dimensions.spacing,
                            Dimensions.verticalPadding),
                        AppTheme.colors().cardBackground,
                        CardTokens.style,
                        false,
                        null,
                    ) {
                        // Reuses this class with kind 0 so the card body shares the same state and
                        // listener.
                        with(StudioScreenComposable(0, state, viewModel)) { invoke() }
                    }
                } else {
                    // Grid items come from SceneActionDispatcher kind 3, cast to a grid-scope
                    // builder that receives the state and listener.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(4),
                        contentPadding = PaddingValues(Dimensions.horizontalPadding, Dimensions.spacing,
                            Dimensions.horizontalPadding, Dimensions.spacing),
                        verticalArrangement = Arrangement.spacedBy(DimensionResources.get(2131165290)),
                        content = SceneActionDispatcher(3, state, viewModel) as LazyGridScope.() -> Unit,
                    )
                }
            }
        }
    }
}
