/*
 * Suspend lambda that reacts to each ResourceStatus for an AddDevicesToControlFragment. On Success
 * during onboarding, it records the toggle in analytics and calls onDoneClicked. On Success
 * otherwise, it navigates with a POP_BACKSTACK exit state built for the fragment's request code.
 * On Error, it navigates to a GlobalTemporaryHiccupDestination, and any other status does nothing.
 */
package app.devices.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation.args.GlobalTemporaryHiccupDestination;
import app.devices.onboarding.DeviceOnboardingAnalytics;
import app.ui.compose5.LocationAccuracyMasks;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment;
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics;
import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class ResourceStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the status handed to create; invoke always builds through create, so the status is set
     * when invokeSuspend reads it.
     */
    public Object L$0;
    public final AddDevicesToControlFragment owner;

    public ResourceStatusContinuation(AddDevicesToControlFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResourceStatusContinuation copy = new ResourceStatusContinuation(owner, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ResourceStatusContinuation copy = (ResourceStatusContinuation) create((ResourceStatus) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(raw);
        ResourceStatus status = (ResourceStatus) L$0;
        if (status instanceof ResourceStatus.Success) {
            // Onboarding is checked first, so in that case the navigator is not touched.
            if (owner.isOnboarding()) {
                owner.getAnalyticsViewModel().trackToggle(true);
                // trackToggle runs before onDoneClicked, so the event is recorded before the
                // fragment's done handling starts.
                owner.onDoneClicked();
            } else {
                NavController controller = owner.getNavigator();
                NavigationExitMode exitMode = NavigationExitMode.POP_BACKSTACK;
                int popTo = owner.getRequestCode();
                controller.navigate(LocationAccuracyMasks.createExitState(exitMode, popTo, null));
            }
        } else if (status instanceof ResourceStatus.Error) {
            NavController nav = owner.getNavigator();
            // The destination carries the string value of the CANNOT_LINK_REMOTE failure event
            // from the analytics enum.
            String failureMessage = IkeaAnalytics.FailureRequestEvent.CANNOT_LINK_REMOTE.getValue();
            GlobalTemporaryHiccupDestination hiccup = new GlobalTemporaryHiccupDestination(failureMessage);
            nav.navigate(hiccup);
        }
        return Unit.INSTANCE;
    }
}
