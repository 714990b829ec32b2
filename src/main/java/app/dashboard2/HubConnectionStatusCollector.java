/*
 * Reacts to each HomeRepository.HubConnectionStatus by possibly marking the toolbar's hub status
 * as connected. invoke stores the status in a fresh instance's L$0 through create and runs
 * invokeSuspend. That method reads the view model's subtitleSet flag and its hubStatus LiveData.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.ToolbarViewModel$HubStatus;
import com.selravik.system2.legacy_core.device.HomeRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HubConnectionStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The status received by invoke, read back in invokeSuspend.
     */
    public Object L$0;
    public final DashboardToolbarViewModel $viewModel;

    public HubConnectionStatusCollector(DashboardToolbarViewModel dashboardToolbarViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dashboardToolbarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HubConnectionStatusCollector hubConnectionStatusCollector = new HubConnectionStatusCollector(this.$viewModel, continuation);
        hubConnectionStatusCollector.L$0 = obj;
        return hubConnectionStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HubConnectionStatusCollector) create((HomeRepository.HubConnectionStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        HomeRepository.HubConnectionStatus homeRepository$HubConnectionStatus = (HomeRepository.HubConnectionStatus) this.L$0;
        DashboardToolbarViewModel dashboardToolbarViewModel = this.$viewModel;
        // Only subtitleSet false together with WEB_SOCKET_CONNECTED posts anything. With
        // subtitleSet true, or with any other status, nothing changes, so this collector never
        // moves the status away from CONNECTED.
        if (!dashboardToolbarViewModel.subtitleSet && homeRepository$HubConnectionStatus == HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED) {
            // postValue hands the value to the main thread, so this may run off it; several posts
            // made before dispatch keep only the last.
            dashboardToolbarViewModel.hubStatus.postValue(ToolbarViewModel$HubStatus.CONNECTED);
        }
        return Unit.INSTANCE;
    }
}
