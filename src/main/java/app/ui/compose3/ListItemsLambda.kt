/*
 * Each instance draws one item of a lazy list, and index picks which slice of the backing data it
 * shows. The three constructor slots are stored untyped and cast back in invoke, so the kind each
 * public constructor sets must match what it puts into items, selection and onSelect. Kinds 0 and
 * 2 show the chunk of three entries that starts at index * 3.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.icons.IconIdentity
import ui.text.IconValue
import app.settings.SettingsViewModel
import app.settings.content.SettingsRowContent
import app.tokens.Dimens
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior as rememberListSnapFlingBehavior
import app.ui2.IconOption
import app.ui2.RoomColorOption
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState

// Item content for lazy lists: a column of up to three room colors (kind 0), a settings row (kind 1)
// or a column of three icon options (any other kind).
public class ListItemsLambda private constructor(private val kind: Int, private val index: Int, private val items: Any, private val selection: Any, private val onSelect: Any) : @Composable (LazyItemScope) -> Unit {

    public constructor(index: Int, colors: List<RoomColor>, selectedColor: RoomColor, onSelect: (RoomColor) -> Unit) :
        this(0, index, colors, selectedColor, onSelect)

    /**
     * For this kind, items holds the list state, selection holds the UI state and onSelect holds
     * the view model.
     */
    public constructor(listState: LazyListState, uiState: SettingsUiState, index: Int, viewModel: SettingsViewModel) :
        this(1, index, listState, uiState, viewModel)

    public constructor(options: ArrayList<IconValue>, index: Int, selected: IconIdentity, onSelect: (IconValue) -> Unit) :
        this(2, index, options, selected, onSelect)

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        when {
           kind == 0-> {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXs)) {
                    for (i in 0..<3) {
                        // getOrNull lets the last chunk be short. With 7 colors, index 2 looks at
                        // positions 6, 7 and 8 and draws only the color at 6.
                        val color = (items as List<*>).getOrNull(index * 3 + i) as RoomColor?
                        if (color != null) {
                            // Binds this chunk's color, so each option reports its own color to
                            // onSelect.
                            val onClick = { (onSelect as (RoomColor) -> Unit)(color) }
                            RoomColorOption(color, selection as RoomColor, onClick)
                        }
                    }
                }
            }

            kind == 1 -> {
                val listState = items as LazyListState
                val uiState = selection as SettingsUiState
                val viewModel = onSelect as SettingsViewModel
                // The snap fling and the row share listState. The row content is remembered, so it
                // is rebuilt only when uiState, index or viewModel changes.
                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = Dimens.spacingXl),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
                    flingBehavior = rememberListSnapFlingBehavior(listState),
                    content = remember(uiState, index, viewModel) { SettingsRowContent(uiState, index, viewModel, 3) }
                )
            }

             else->{
                 Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXxs)) {
                     for (i in 0..2) {
                         // Plain indexing, unlike kind 0: the options list must hold at least
                         // index * 3 + 3 entries. Index 1 reads positions 3, 4 and 5, and a
                         // shorter list throws IndexOutOfBoundsException.
                         val value = (items as ArrayList<*>)[index * 3 + i] as IconValue
                         // An option counts as selected when it equals the selected identity, so a
                         // null selection marks none.
                         val isSelected = value == selection as IconIdentity?
                         val onClick = { (onSelect as (IconValue) -> Unit)(value) }
                         IconOption(value, isSelected, onClick)
                     }
                 }
             }
        }
    }
}
