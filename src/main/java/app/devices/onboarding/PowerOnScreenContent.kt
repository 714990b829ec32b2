/*
 * Fills a lazy list for one of two power-on screens and is passed to the list as its content
 * lambda. Each public constructor packs its arguments into the same untyped slots and fixes a
 * mode. Mode 0 comes from the list constructor and builds a title, a description, one selectable
 * row per section and a footer. Mode 1 comes from the settings constructor and builds a single
 * settings item. invoke() casts each slot back to the type that its constructor stored there.
 */
package app.devices.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import app.components.ListFooter
import app.components.SelectableListItem
import app.settings.hub.PowerOnSettingsItem
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_core.model.PowerOnSetting
import kotlinx.coroutines.CoroutineScope

/** Screen content of either the selectable list (mode 0) or the power-on settings (mode 1). */
internal class PowerOnScreenContent private constructor(
    private val mode: Int,
    private val sections: List<Any?>,
    private val selection: Any?,
    private val setting: Any?,
    private val onSelect: (Any?) -> Unit,
    private val host: Any?,
    private val listHandle: Any?,
) : (LazyListScope) -> Unit {

    /**
     * Sets mode 1. The UI state goes into selection, the fragment into host, and onChange into
     * listHandle.
     */
    constructor(
        state: PowerOnSelectionUiState,
        sections: List<Any?>,
        setting: PowerOnSetting,
        onSelect: (Any?) -> Unit,
        fragment: PowerOnRoomsSettingsFragment,
        onChange: (Any?) -> Unit,
    ) : this(1, sections, state, setting, onSelect, fragment, onChange)

    /**
     * Sets mode 0. selectedId goes into selection, onClick into setting, the coroutine scope into
     * host, and the list state into listHandle.
     */
    constructor(
        sections: List<Any?>,
        selectedId: String?,
        onSelect: (Any?) -> Unit,
        onClick: () -> Unit,
        coroutineScope: CoroutineScope,
        listState: LazyListState,
    ) : this(0, sections, selectedId, onClick, onSelect, coroutineScope, listState)

    /**
     * Every cast relies on the mode matching the constructor that filled the slots. The primary
     * constructor is private, so only the two constructors above set a mode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                scope.item { ListTitle() }
                scope.item { ListDescription() }

                // Each section becomes a row keyed by ConfigMapperFunction(7), and each row is
                // told the current selection.
                scope.items(sections, key = ConfigMapperFunction(7)) { item ->
                    SelectableListItem(item, selection as String?, onSelect)
                }

                scope.item {
                    ListFooter(
                        setting as () -> Unit,
                        host as CoroutineScope,
                        listHandle as LazyListState,
                    )
                }
            }

            else -> {
                // The whole settings screen is one list item, and it is given all the stored
                // values.
                scope.item {
                    PowerOnSettingsItem(
                        selection as PowerOnSelectionUiState,
                        sections,
                        setting as PowerOnSetting,
                        onSelect,
                        host as PowerOnRoomsSettingsFragment,
                        listHandle as (Any?) -> Unit,
                    )
                }
            }
        }
    }
}
