/*
 * Holds a sensor settings screen's state in a MutableStateFlow and turns button presses into state
 * reductions or one-off events. The constructor seeds the flow, then starts two background jobs:
 * one loads categories and one collects state. Back and edit go through updateState with reducers
 * 8 and 9, while help and save emit singleton events through sendEvent.
 */
package app.consumption;

import app.energy.EnergyUseCase;

import app.device.DeviceUtils2;

import app.callbacks.StateReducer;

import app.ui.compose5.CropRectUtils;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import app.base.BaseViewModel;

public final class SensorConfigViewModel extends BaseViewModel implements SensorConfigEvents {
    public final EnergyUseCase settingsReader;
    public final EnergyUseCase settingsWriter;
    public final DeviceUtils2 proDetector;
    public final MutableStateFlow stateFlow;

    public SensorConfigViewModel(EnergyUseCase settingsReader, EnergyUseCase settingsWriter, DeviceUtils2 proDetector) {
        this.settingsReader = settingsReader;
        this.settingsWriter = settingsWriter;
        this.proDetector = proDetector;
        ConsumptionState initialState;
        // The mask test (0x3f & 1) is nonzero, so the category list starts as the empty list. The
        // other fields start as null or false, with the initial status.
        initialState = new ConsumptionState((0x3f & 1) != 0 ? EmptyList.INSTANCE : null, null, null, null, false, InitialStatus.INSTANCE);
        this.stateFlow = StateFlowKt.MutableStateFlow(initialState);
        // Both jobs launch after stateFlow is assigned, so any job that reads getState sees the
        // seeded value. The trailing 3 is passed through to createCoroutineScope.
        CropRectUtils.createCoroutineScope(this, null, new CategoriesLoadingJob(this, null), 3);
        CropRectUtils.createCoroutineScope(this, null, new StateFlowCollector(this, null), 3);
    }

    @Override
    public final void onBackPressed() {
        updateState(new StateReducer(8));
    }

    @Override
    public final void onEditPressed() {
        updateState(new StateReducer(9));
    }

    @Override
    public final void onHelpPressed() {
        sendEvent(SettingsPayload.INSTANCE);
    }

    @Override
    public final void onSavePressed() {
        sendEvent(ActionIcon.INSTANCE);
    }

    @Override
    public final StateFlow getState() {
        return this.stateFlow;
    }
}
