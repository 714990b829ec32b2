/*
 * Reacts to each boolean emission by keeping the view model's isBusy flow in step with it. When
 * the value turns false, it also raises the same Wi-Fi settings prompt as
 * ConnectivityToggleHandler. A true value sets isBusy only if it was false. A false value acts
 * only if isBusy was true: it clears isBusy and, unless wifiSettingsSkipped is set, turns loading
 * on and ready off, sets the message value and OPEN_WIFI_SETTINGS, then clears the retry flag.
 * Unless isBusy is changed elsewhere, repeated equal values change nothing after the first.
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
import kotlin.NoWhenBranchMatchedException;

/**
 * Handles network enabled/disabled state.
 */
public final class NetworkStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed in create, so a null emission fails there with a NullPointerException.
     */
    public boolean enabled;
    public final HubConnectionViewModel viewModel;

    public NetworkStateHandler(HubConnectionViewModel hubConnectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hubConnectionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NetworkStateHandler networkStateHandler = new NetworkStateHandler(this.viewModel, continuation);
        networkStateHandler.enabled = ((Boolean) value).booleanValue();
        return networkStateHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NetworkStateHandler) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final boolean isEnabled = this.enabled;
        final HubConnectionViewModel hubConnectionViewModel = this.viewModel;
        // The isBusy flow is fetched once here and used for both the guard and the update in each
        // branch.
        MutableStateFlow mutableStateFlow = hubConnectionViewModel.isBusy();
        if (isEnabled) {
            // The guard makes this branch edge-triggered: true while isBusy is already true does
            // nothing.
            if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                // The compareAndSet loop ends once true is stored, re-reading if another writer
                // changed the value in between.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                    if (mutableStateFlow.compareAndSet(value, Boolean.TRUE)) {
                        break;
                    }
                }
            }
        } else {
            if (isEnabled) {
                throw new NoWhenBranchMatchedException();
            }
            // Only a true-to-false change of isBusy goes on to the prompt; false while already not
            // busy leaves every flow untouched.
            if (((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                while (true) {
                    Object value2 = mutableStateFlow.getValue();
                    ((Boolean) value2).booleanValue();
                    if (mutableStateFlow.compareAndSet(value2, Boolean.FALSE)) {
                        break;
                    }
                }
                // With Wi-Fi settings skipped, clearing isBusy is the only effect.
                if (!hubConnectionViewModel.wifiSettingsSkipped) {
                    MutableStateFlow mutableStateFlow2 = hubConnectionViewModel.isLoading();
                    while (true) {
                        Object value3 = mutableStateFlow2.getValue();
                        ((Boolean) value3).booleanValue();
                        if (mutableStateFlow2.compareAndSet(value3, Boolean.TRUE)) {
                            break;
                        }
                    }
                    MutableStateFlow mutableStateFlow3 = hubConnectionViewModel.isReady();
                    while (true) {
                        Object value4 = mutableStateFlow3.getValue();
                        ((Boolean) value4).booleanValue();
                        if (mutableStateFlow3.compareAndSet(value4, Boolean.FALSE)) {
                            break;
                        }
                    }
                    // 2132019753 is the same message value ConnectivityToggleHandler sets for its
                    // Wi-Fi-off prompt, so both paths leave identical messageResId and action
                    // values.
                    MutableStateFlow mutableStateFlow4 = hubConnectionViewModel.getMessageResId();
                    Integer num = 2132019753;
                    mutableStateFlow4.getClass();
                    mutableStateFlow4.setValue(num);
                    hubConnectionViewModel.getAction().setValue(Action.OPEN_WIFI_SETTINGS);
                    // Retry pending is cleared after the action is set, so the prompt ends with no
                    // retry pending.
                    MutableStateFlow mutableStateFlow5 = hubConnectionViewModel.isRetryPending();
                    while (true) {
                        Object value5 = mutableStateFlow5.getValue();
                        ((Boolean) value5).booleanValue();
                        if (mutableStateFlow5.compareAndSet(value5, Boolean.FALSE)) {
                            break;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
