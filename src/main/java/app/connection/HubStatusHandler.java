/*
 * Handles one (HubApiError, HubConnectionStatus) pair per emission and updates the view model's
 * loading, ready, retry, message and action state flows from it. An error other than NO_ERROR
 * takes priority: the status is then ignored, and only APP_INSTANCE_NOT_FOUND, found through
 * HubSwitchMaps, has an effect. With NO_ERROR the status is stored in hubStatus. If no hubs are
 * remembered in preferences, loading is simply cleared; otherwise the branch is chosen by the
 * status ordinal. Flag writes go through compareAndSet retry loops that end once the constant
 * value is stored.
 */
package app.connection;

import kotlin.ResultKt;

import com.selravik.system2.legacy_app.screens.error.Action;
import com.selravik.system2.legacy_core.device.HomeRepository;

import java.util.Collection;

import app.preferences.SwatchRepository;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Handles hub connection status and hub API errors.
 */
public final class HubStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted Pair; invoke casts to Pair, so any other emission type fails there.
     */
    public Object input;
    public final HubConnectionViewModel viewModel;

    public HubStatusHandler(HubConnectionViewModel hubConnectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hubConnectionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HubStatusHandler hubStatusHandler = new HubStatusHandler(this.viewModel, continuation);
        hubStatusHandler.input = value;
        return hubStatusHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HubStatusHandler) create((Pair) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.input;
        // The first element is the API error and the second is the connection status; a pair
        // holding other types fails with a ClassCastException on these casts.
        HomeRepository.HubApiError hubApiError = (HomeRepository.HubApiError) pair.getFirst();
        HomeRepository.HubConnectionStatus hubConnectionStatus = (HomeRepository.HubConnectionStatus) pair.getSecond();
        HomeRepository.HubApiError noError = HomeRepository.HubApiError.NO_ERROR;
        HubConnectionViewModel hubConnectionViewModel = this.viewModel;
        if (hubApiError != noError) {
            hubConnectionViewModel.getClass();
            // The table entry is 1 only for APP_INSTANCE_NOT_FOUND and 0 for every other error, so
            // all other errors are dropped without changing any state.
            if (HubSwitchMaps.$SwitchMap$com$ikea$system2$legacy_core$device$HomeRepository$HubApiError[hubApiError.ordinal()] == 1) {
                MutableStateFlow mutableStateFlow = hubConnectionViewModel.isLoading();
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                    if (mutableStateFlow.compareAndSet(value, Boolean.TRUE)) {
                        break;
                    }
                }
                // After the OPEN_WELCOME_BACK action is set, the repository's error flow is reset
                // to NO_ERROR, so the repository no longer reports this error.
                hubConnectionViewModel.getAction().setValue(Action.OPEN_WELCOME_BACK);
                hubConnectionViewModel.wifiChecker.repository.hubApiError.setValue(noError);
            }
        } else {
            // hubStatus is stored before the hub-list check, so it is updated even when the rest
            // of the branch only clears loading.
            hubConnectionViewModel.hubStatus.setValue(hubConnectionStatus);
            SwatchRepository swatchRepository = hubConnectionViewModel.stateSource;
            // An empty list of hubs ordered by connection time leaves no hub to wait for. In that
            // case loading is turned off and the status itself is not acted on.
            boolean isEmpty = ((Collection) swatchRepository.getPreferences().getHubsOrderedByConnectionTime()).isEmpty();
            MutableStateFlow mutableStateFlow2 = hubConnectionViewModel.isLoading();
            if (isEmpty) {
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    ((Boolean) value2).booleanValue();
                    if (mutableStateFlow2.compareAndSet(value2, Boolean.FALSE)) {
                        break;
                    }
                }
            } else {
                // The status is logged at debug level through Timber only on the path that acts on
                // it.
                Timber.Forest.d("onHubConnectionStatusChanged(" + hubConnectionStatus + ")");
                // The cases use the raw enum ordinal rather than the HubSwitchMaps table, so they
                // depend on the declaration order of HubConnectionStatus; reordering that enum
                // changes which branch each status takes.
                switch (hubConnectionStatus.ordinal()) {
                    case 0:
                    case 5:
                        // Ordinals 0 and 5 both clear loading; only ordinal 5 also resets
                        // troubleshootingNeeded.
                        if (hubConnectionStatus.ordinal() == 5) {
                            hubConnectionViewModel.troubleshootingNeeded = false;
                        }
                        while (true) {
                            Object value3 = mutableStateFlow2.getValue();
                            ((Boolean) value3).booleanValue();
                            if (mutableStateFlow2.compareAndSet(value3, Boolean.FALSE)) {
                                break;
                            }
                        }
                        break;
                    case 1:
                        // Ordinal 1 clears both retry pending and ready, sets messageResId to
                        // 2132017964 and sets the action to NO_ACTION.
                        while (true) {
                            MutableStateFlow mutableStateFlow3 = hubConnectionViewModel.isRetryPending();
                            Object value4 = mutableStateFlow3.getValue();
                            ((Boolean) value4).booleanValue();
                            if (mutableStateFlow3.compareAndSet(value4, Boolean.FALSE)) {
                                break;
                            }
                        }
                        MutableStateFlow mutableStateFlow4 = hubConnectionViewModel.isReady();
                        while (true) {
                            Object value5 = mutableStateFlow4.getValue();
                            ((Boolean) value5).booleanValue();
                            if (mutableStateFlow4.compareAndSet(value5, Boolean.FALSE)) {
                                break;
                            }
                        }
                        MutableStateFlow mutableStateFlow5 = hubConnectionViewModel.getMessageResId();
                        Integer num = 2132017964;
                        mutableStateFlow5.getClass();
                        mutableStateFlow5.setValue(num);
                        hubConnectionViewModel.getAction().setValue(Action.NO_ACTION);
                        break;
                    case 2:
                        // Ordinal 2 re-reads the hub list. If it is empty, loading is cleared;
                        // otherwise onRetryClicked is called.
                        if (((Collection) swatchRepository.getPreferences().getHubsOrderedByConnectionTime()).isEmpty()) {
                            while (true) {
                                Object value6 = mutableStateFlow2.getValue();
                                ((Boolean) value6).booleanValue();
                                if (mutableStateFlow2.compareAndSet(value6, Boolean.FALSE)) {
                                    break;
                                }
                            }
                            break;
                        } else {
                            hubConnectionViewModel.onRetryClicked();
                            break;
                        }
                    case 3:
                    case 4:
                        // Ordinals 3 and 4 set both retry pending and ready to true. They write
                        // the same message value 2132017964 and NO_ACTION as ordinal 1, so they
                        // differ from ordinal 1 only in these two flags.
                        while (true) {
                            MutableStateFlow mutableStateFlow6 = hubConnectionViewModel.isRetryPending();
                            Object value7 = mutableStateFlow6.getValue();
                            ((Boolean) value7).booleanValue();
                            if (mutableStateFlow6.compareAndSet(value7, Boolean.TRUE)) {
                                break;
                            }
                        }
                        MutableStateFlow mutableStateFlow7 = hubConnectionViewModel.isReady();
                        while (true) {
                            Object value8 = mutableStateFlow7.getValue();
                            ((Boolean) value8).booleanValue();
                            if (mutableStateFlow7.compareAndSet(value8, Boolean.TRUE)) {
                                break;
                            }
                        }
                        MutableStateFlow mutableStateFlow8 = hubConnectionViewModel.getMessageResId();
                        Integer num2 = 2132017964;
                        mutableStateFlow8.getClass();
                        mutableStateFlow8.setValue(num2);
                        hubConnectionViewModel.getAction().setValue(Action.NO_ACTION);
                        break;
                    default:
                        // Any other ordinal sets loading to true only when the isBusy flow holds
                        // true or wifiSettingsSkipped is set; otherwise no flag changes.
                        if (((Boolean) hubConnectionViewModel.isBusy.getValue()).booleanValue() || hubConnectionViewModel.wifiSettingsSkipped) {
                            while (true) {
                                Object value9 = mutableStateFlow2.getValue();
                                ((Boolean) value9).booleanValue();
                                if (mutableStateFlow2.compareAndSet(value9, Boolean.TRUE)) {
                                    break;
                                }
                            }
                        }
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
