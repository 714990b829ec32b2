/*
 * Builds the composable body for the building-type step: a full-size column with a header from two
 * string resources, then one toggle row per entry of state.homeTypes, each fed by that item's
 * selected flag, title, images and click callback.
 */
package app.home.energy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.common.ScreenHeader
import app.ui.list.SettingsActions
import app.ui.toggle.TitledToggleRow

/**
 * Screen content: a header followed by one toggle row per home type.
 */
internal fun buildingTypeContent(state: HomeTypesState): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        ScreenHeader(
            stringResource(2132018472),
            stringResource(2132018471),
            Modifier.padding(bottom = Dimens.spacingLarge)
        )
        SettingsActions(state.homeTypes, null) { item ->
            val m = Modifier.padding(Dimens.spacingSmall)
            val m2 = item.title.asString()
            // The rows know whether any home type has been picked yet
            val any: Boolean = state.homeTypes.any { i -> i.selected }

            // The any flag is computed over the whole list, not just this item. With three types
            // where only the second is selected, every row gets true, including the unselected
            // ones.
            TitledToggleRow(item.selected, m2, item.selectedImage, item.unselectedImage, m, any, item.onSelectClick)
        }
    }
}
