/*
 * View model that holds the screen's state in a MutableStateFlow, exposed a second time as the
 * same object through uiStateFlow. It starts ControlAnywhereEnableCoroutine in its viewModelScope
 * as soon as it is built. That coroutine runs until it finishes or until the scope is cancelled
 * when the view model is cleared. resolveRoute maps an optional route code to one of three
 * ControlAnywhereRoutes constants.
 */
package app.settings.ui;

import app.device.DeviceActionHandler;
import app.device.flow.RoomItemsSource;
import app.store.ActionHandler;
import app.store.DeviceStore;
import app.store.Repository;
import app.store.StateMapper;
import app.ui2.Route;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public final class ControlAnywhereViewModel extends ViewModel {
    public final MutableStateFlow<ControlAnywhereUiState> mutableState;
    public final Repository secondFlow;
    public final StateMapper mapper;
    public final RoomItemsSource analytics;
    public final MutableStateFlow uiStateFlow;
    public final Repository firstFlow;
    public final DeviceActionHandler preferences;
    public final DeviceStore repository;
    public final ActionHandler actionHandler;

    public ControlAnywhereViewModel(final DeviceStore repository, final Repository firstFlow,
                                    final Repository secondFlow, final ActionHandler actionHandler,
                                    final DeviceActionHandler preferences, final StateMapper mapper,
                                    final RoomItemsSource analytics) {
        super();
        this.repository = repository;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.actionHandler = actionHandler;
        this.preferences = preferences;
        this.mapper = mapper;
        this.analytics = analytics;
        // The initial state is set before the coroutine is launched, so the launched work always
        // finds a value in the flow. uiStateFlow aliases this object rather than copying it.
        this.mutableState = StateFlowKt.MutableStateFlow(new ControlAnywhereUiState(false, false, false, null, 15, null));
        this.uiStateFlow = mutableState;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlAnywhereEnableCoroutine(this, null));
    }

    /**
     * Null, and any code other than 676 or 677, gives DEFAULT; 677 gives ROUTE_677 and 676 gives
     * ROUTE_676. The null check comes first because comparing an Integer with an int unboxes it,
     * which throws on null.
     */
    public static final Route resolveRoute(final ControlAnywhereViewModel controlAnywhereViewModel, final Integer flowRoute) {
        if (flowRoute != null && flowRoute == 677) {
            return ControlAnywhereRoutes.ROUTE_677;
        }
        return flowRoute != null && flowRoute == 676 ? ControlAnywhereRoutes.ROUTE_676
                : ControlAnywhereRoutes.DEFAULT;
    }

}
