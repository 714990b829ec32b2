package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.Checkbox
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.groups.GroupsUiState
import app.home.ui.CardDetails
import app.home.ui.HomeFavouritesUiState
import app.roomdevices.RoomWithDevices

/**
 * The home cards grid's items (CardsGrid): each "on the doorstep" card across the grid (its icon and title); then,
 * while the favourites load, a progress bar, else each favourite room as a card (its name and device count). A tap
 * on a room opens it ([GroupsUiState.setSelectedRoom]); while [canToggleSelect], each room card shows a check box,
 * checked when its position is in [selectedPositions] and not in [deselectedPositions].
 */
fun LazyStaggeredGridScope.homeCardsItems(
    cards: List<CardDetails>,
    canToggleSelect: Boolean,
    favoritesState: HomeFavouritesUiState,
    selectedPositions: List<Int>?,
    deselectedPositions: List<Int>?,
    groups: GroupsUiState?,
) {
    items(cards.size, span = { StaggeredGridItemSpan.FullLine }) { index ->
        val card = cards[index]
        Row(
            Modifier.fillMaxWidth().background(AppTheme.colors.surfaceVariant, RoundedCornerShape(12.dp)).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(card.iconRes), contentDescription = null, tint = AppTheme.colors.textPrimary)
            Text(stringResource(card.titleRes), Modifier.padding(start = 12.dp), color = AppTheme.colors.textPrimary)
        }
    }
    if (favoritesState.isFavouritesLoading) {
        item(span = StaggeredGridItemSpan.FullLine) { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        return
    }
    if (!favoritesState.isFavouritesActive) return
    favoritesState.favourites.forEachIndexed { position, favourite ->
        val room = favourite as? RoomWithDevices ?: return@forEachIndexed
        item(key = room.room.id) {
            val selected = selectedPositions.orEmpty().contains(position) && !deselectedPositions.orEmpty().contains(position)
            Column(
                Modifier.fillMaxWidth()
                    .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(12.dp))
                    .clickable(enabled = !canToggleSelect && groups != null) { groups?.setSelectedRoom(room.room.id) }
                    .padding(16.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(room.room.name, Modifier.weight(1f), color = AppTheme.colors.textPrimary)
                    if (canToggleSelect) Checkbox(checked = selected, onCheckedChange = null)
                }
                Text(room.devices.size.toString(), color = AppTheme.colors.textSecondary)
            }
        }
    }
}
