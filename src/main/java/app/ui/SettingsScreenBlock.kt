/*
 * Dispatches on mode to act as either a placement block or a lazy-list builder, with the three
 * untyped fields read differently for each mode. In placement mode they are three lists of
 * measured placeables, and offset is the y of the third list. In list mode they are the settings
 * UI state, the actions and a LazyListState, and offset is passed on to the good-to-know cards.
 * Each cast throws if the fields do not match the mode.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContent
import androidx.compose.ui.layout.Placeable
import app.goodtoknow.GoodToKnowCardsItem
import app.info.StateInfoItem
import app.settings.ApprovalCardItem
import app.settings.SettingsActionItem
import app.settings.SettingsActions
import app.settings.SettingsComposableSingletons
import app.settings.SettingsStateItem
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState

class SettingsScreenBlock(
    val first: Any,
    val second: Any,
    val third: Any,
    val offset: Int,
    val mode: Int
) : (Any) -> Unit {

    // Mode 0 places the measured screen slots; any other mode fills the settings list
    override fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val placementScope = receiver as Placeable.PlacementScope
                with(placementScope) {
                    // The first and second lists both go at the top-left corner; placement order
                    // sets draw order, so later lists draw above earlier ones when z-index is
                    // equal.
                    for (placeable in first as ArrayList<*>) {
                        (placeable as Placeable).placeRelative(0, 0)
                    }
                    for (placeable in second as ArrayList<*>) {
                        (placeable as Placeable).placeRelative(0, 0)
                    }
                    // Only the third list is shifted down by offset; as SubcomposeMeasurer uses
                    // it, offset is content height minus bottom bar height, e.g. 800 - 56 puts the
                    // bar at y 744, over the bottom edge of the content.
                    for (placeable in third as ArrayList<*>) {
                        (placeable as Placeable).placeRelative(0, offset)
                    }
                }
            }
            else -> {
                val listScope = receiver as LazyListScope
                val state = first as SettingsUiState
                val actions = second as SettingsActions
                // The list always opens with this state item and always ends with the general and
                // more sections, the state info item and the bottom spacer; the items in between
                // depend on state.
                listScope.item(content = composableLambdaInstance(-1776007699, true, SettingsStateItem(state, actions, 0)).asScopedContent())
                // Each approval card is added only when its state field is non-null; both use
                // ApprovalCardItem and differ only in its last argument.
                val cookiesApprovalCard = state.cookiesApprovalCard
                if (cookiesApprovalCard != null) {
                    listScope.item(
                        content = composableLambdaInstance(-1446686840, true, ApprovalCardItem(cookiesApprovalCard, actions, 0)).asScopedContent()
                    )
                }
                val newDocumentsApprovalCard = state.newDocumentsApprovalCard
                if (newDocumentsApprovalCard != null) {
                    listScope.item(
                        content = composableLambdaInstance(1823117361, true, ApprovalCardItem(newDocumentsApprovalCard, actions, 1)).asScopedContent()
                    )
                }
                // The good-to-know header is emitted only together with the cards item, so it
                // never appears over an empty section.
                if (!state.goodToKnowCards.isEmpty()) {
                    listScope.item(content = SettingsComposableSingletons.goodToKnowHeader)
                    listScope.item(
                        content = composableLambdaInstance(
                            -413112101,
                            true,
                            GoodToKnowCardsItem(third as LazyListState, state, offset, actions)
                        ).asScopedContent()
                    )
                }
                // The energy block adds three items at once: an action row, a divider and a second
                // state item.
                if (state.showEnergyOptions) {
                    listScope.item(content = composableLambdaInstance(-64603429, true, SettingsActionItem(actions, 3)).asScopedContent())
                    listScope.item(content = SettingsComposableSingletons.energyDivider)
                    listScope.item(content = composableLambdaInstance(1346992291, true, SettingsStateItem(state, actions, 1)).asScopedContent())
                }
                listScope.item(content = SettingsComposableSingletons.generalHeader)
                listScope.item(content = composableLambdaInstance(-1256198219, true, SettingsActionItem(actions, 4)).asScopedContent())
                listScope.item(content = SettingsComposableSingletons.moreHeader)
                listScope.item(content = composableLambdaInstance(-1525363597, true, SettingsActionItem(actions, 5)).asScopedContent())
                listScope.item(content = composableLambdaInstance(-1659946286, true, SettingsActionItem(actions, 6)).asScopedContent())
                listScope.item(content = composableLambdaInstance(-1794528975, true, SettingsActionItem(actions, 0)).asScopedContent())
                listScope.item(content = composableLambdaInstance(-1929111664, true, SettingsActionItem(actions, 1)).asScopedContent())
                if (state.showExperimentalFeatures) {
                    listScope.item(content = composableLambdaInstance(-199186118, true, SettingsActionItem(actions, 2)).asScopedContent())
                }
                listScope.item(content = composableLambdaInstance(-2063694353, true, StateInfoItem(state, 19)).asScopedContent())
                listScope.item(content = SettingsComposableSingletons.bottomSpacer)
            }
        }
    }
}
