/*
 * Reacts to each boolean emission by moving the view model's Wi-Fi, loading, ready, message,
 * action and retry state flows into a matching state. A true value only acts when isWifiOn is
 * false: it clears isLoading and then sets isWifiOn. A false value only acts when isWifiOn is
 * true: it clears isWifiOn and, unless wifiSettingsSkipped is set, puts the screen into a loading,
 * not-ready state that asks to open Wi-Fi settings. Unless isWifiOn is changed elsewhere, repeated
 * equal values therefore do nothing after the first.
 */
package app.connection;

import kotlin.ResultKt;

import com.selravik.system2.legacy_app.screens.error.Action;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Handles connectivity toggle changes.
 */
public final class ConnectivityToggleHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed in create, so a null emission fails there with a NullPointerException.
     */
    public boolean enabled;
    public final HubConnectionViewModel viewModel;

    public ConnectivityToggleHandler(HubConnectionViewModel hubConnectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hubConnectionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConnectivityToggleHandler connectivityToggleHandler = new ConnectivityToggleHandler(this.viewModel, continuation);
        connectivityToggleHandler.enabled = ((Boolean) value).booleanValue();
        return connectivityToggleHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConnectivityToggleHandler) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean isEnabled = this.enabled;
        HubConnectionViewModel hubConnectionViewModel = this.viewModel;
        if (isEnabled) {
            MutableStateFlow mutableStateFlow = hubConnectionViewModel.isWifiOn();
            // The check against isWifiOn makes this branch edge-triggered: for example, true while
            // isWifiOn is already true changes nothing.
            if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                MutableStateFlow mutableStateFlow2 = hubConnectionViewModel.isLoading();
                // compareAndSet fails only if another writer changed the flow between getValue and
                // the swap, so the loop re-reads and retries until false is stored in isLoading.
                while (true) {
                    Object value = mutableStateFlow2.getValue();
                    ((Boolean) value).booleanValue();
                    if (mutableStateFlow2.compareAndSet(value, Boolean.FALSE)) {
                        break;
                    }
                }
                // isWifiOn is set only after loading is cleared, so an observer that sees isWifiOn
                // turn true also sees loading already off.
                mutableStateFlow.setValue(Boolean.TRUE);
            }
        } else {
            MutableStateFlow mutableStateFlow3 = hubConnectionViewModel.isWifiOn();
            if (((Boolean) mutableStateFlow3.getValue()).booleanValue()) {
                mutableStateFlow3.setValue(Boolean.FALSE);
                // When Wi-Fi settings were skipped, clearing isWifiOn is the only effect and no
                // prompt state is produced.
                if (!hubConnectionViewModel.wifiSettingsSkipped) {
                    MutableStateFlow mutableStateFlow4 = hubConnectionViewModel.isLoading();
                    while (true) {
                        Object value2 = mutableStateFlow4.getValue();
                        ((Boolean) value2).booleanValue();
                        if (mutableStateFlow4.compareAndSet(value2, Boolean.TRUE)) {
                            break;
                        }
                    }
                    MutableStateFlow mutableStateFlow5 = hubConnectionViewModel.isReady();
                    while (true) {
                        Object value3 = mutableStateFlow5.getValue();
                        ((Boolean) value3).booleanValue();
                        if (mutableStateFlow5.compareAndSet(value3, Boolean.FALSE)) {
                            break;
                        }
                    }
                    // messageResId gets the fixed integer 2132019753, the same value
                    // NetworkStateHandler writes when the network turns off. Here it is paired
                    // with the OPEN_WIFI_SETTINGS action.
                    MutableStateFlow mutableStateFlow6 = hubConnectionViewModel.getMessageResId();
                    Integer num = 2132019753;
                    mutableStateFlow6.getClass();
                    mutableStateFlow6.setValue(num);
                    hubConnectionViewModel.getAction().setValue(Action.OPEN_WIFI_SETTINGS);
                    // isRetryPending is forced to false together with the prompt, so no retry
                    // stays pending while Wi-Fi is off.
                    MutableStateFlow mutableStateFlow7 = hubConnectionViewModel.isRetryPending();
                    while (true) {
                        Object value4 = mutableStateFlow7.getValue();
                        ((Boolean) value4).booleanValue();
                        if (mutableStateFlow7.compareAndSet(value4, Boolean.FALSE)) {
                            break;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
