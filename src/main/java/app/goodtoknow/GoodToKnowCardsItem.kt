/*
 * Renders the settings list's good-to-know entry as a horizontal row of cards. The row's scroll
 * position lives in the shared list state, so it survives recomposition. Each card's body is a
 * GoodToKnowItem built over the same card list, width and actions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.goodtoknow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invokeComposable
import app.dashboard.asScopedContentOf
import app.settings.GoodToKnowItem
import app.settings.SettingsActions
import app.tokens.Dimens
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState

/**
 * The settings list's good-to-know item: the cards of [state] side by side in a row that scrolls
 * with [listState], each [cardWidth] wide; a tap on a card hands it to [actions].
 */
internal class GoodToKnowCardsItem(
    private val listState: LazyListState,
    private val state: SettingsUiState,
    private val cardWidth: Int,
    private val actions: SettingsActions,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the flags report no changed arguments and the composer allows skipping, the whole
        // group is skipped and the earlier output is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The list is read once, so the row's item count and GoodToKnowItem index the same list.
        val cards = state.goodToKnowCards
        invokeComposable(composer) {
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = Dimens.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.b),
            ) {
                // One slot per card, so an empty list draws an empty row. The fixed key keeps the
                // lambda's group stable across recompositions.
                items(
                    cards.size,
                    itemContent = composableLambdaInstance(-1413201227, true, GoodToKnowItem(cards, cardWidth, actions))
                        .asScopedContentOf(),
                )
            }
        }
    }
}
