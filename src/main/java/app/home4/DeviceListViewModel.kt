/*
 * Holds the on-the-doorstep device actions state for the UI. It starts as loading with no items,
 * and each card list from the use case replaces it with loading cleared. Both flows are collected
 * from init in the view model scope and stop when that scope is cancelled.
 */
package app.home4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.compat.StyledResourceHolder
import app.device.flow.RepositoryAccessor
import app.doorstep.OnTheDoorstepDevicesUseCase
import app.home.ui.OnTheDoorstepDeviceActionsUiState
import com.google.android.gms.internal.measurement.AirPurifierTypeListener
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeviceListViewModel(
    stylesHolder: StyledResourceHolder,
    devicesUseCase: OnTheDoorstepDevicesUseCase,
    @JvmField internal val deviceRepository: AirPurifierTypeListener,
    private val deviceSource: RepositoryAccessor
) : ViewModel() {

    @JvmField var loaded = false

    private val mutableState = MutableStateFlow(
        OnTheDoorstepDeviceActionsUiState(
            items = emptyList(),
            isLoading = true
        )
    )
    val state: StateFlow<OnTheDoorstepDeviceActionsUiState> = mutableState

    /**
     * A cold flow: the id lookup runs only while the collection launched in init is active, and
     * the mapped devices are not kept.
     */
    private val devicesFlow = stylesHolder
        .buildFlow()
        .map { findDeviceById(it) }

    private val deviceCards = devicesUseCase.observeDeviceCards()

    init {
        viewModelScope.launch { collectDevices() }
        viewModelScope.launch { devicesFlow.collect() }
    }

    private suspend fun collectDevices() {
        // Each emission replaces the whole state, so the latest list wins; an empty list still
        // clears loading.
        deviceCards.collect { cards ->
            mutableState.emit(
                OnTheDoorstepDeviceActionsUiState(
                    items = cards,
                    isLoading = false
                )
            )
        }
    }

    /**
     * Returns the first device in the repository's current list with an equal id, or null when
     * none matches.
     */
    fun findDeviceById(id: String): Device? =
        deviceSource.getDevices().find { it.id == id }

}
