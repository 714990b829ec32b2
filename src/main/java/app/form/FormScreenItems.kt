package app.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.scenes4.DashboardViewModel
import app.tokens.Dimens
import app.ui2.id
import app.ui2.renderGroupList

/**
 * The configure form's list (UpdateScreens' UpdateContent): a spinner while the scene loads, then its device
 * groups ([ConfigureState.items]); tapping a group's header opens or closes it (the view model keeps the
 * toggled group ids: [DashboardViewModel.onTextChanged]).
 */
fun LazyListScope.formScreenItems(state: ConfigureState, viewModel: DashboardViewModel?) {
    if (state.isLoading) {
        item {
            Box(Modifier.fillMaxWidth().padding(Dimens.medium), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        return
    }
    item {
        val expanded = viewModel?.selectedGroupIds?.collectAsState()?.value ?: emptySet()
        renderGroupList(
            modifier = Modifier.fillMaxWidth(),
            groups = state.items,
            expandedGroups = expanded,
            hasUnreachable = false,
            showLabel = false,
            onGroupExpansionClicked = { group -> viewModel?.onTextChanged(group.id) },
            header = {},
            footer = {},
        )
    }
}
