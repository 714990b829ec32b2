/*
 * Coroutine body that runs the same steps as RegionSyncContinuation. invoke builds a fresh
 * instance for the given continuation and calls invokeSuspend directly with Unit, which has no
 * suspension point.
 */
package consent;

import app.ui.compose5.ScheduleHelpers;
import app.ui2.NavigationUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts {@link HandleConsentCoroutine} when the view model holds a pending value,
 * then emits {@link RegionSyncState#done}.
 */
public final class RegionSyncRetryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConsentViewModel viewModel;


    public RegionSyncRetryContinuation(ConsentViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RegionSyncRetryContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        RegionSyncRetryContinuation regionSyncRetryContinuation = (RegionSyncRetryContinuation) create((CoroutineScope) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        regionSyncRetryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure($result);
        final ConsentViewModel consentViewModel = this.viewModel;
        // A null value means nothing is pending, and then only the done event is sent.
        Boolean consentChanged = consentViewModel.pendingConsent;
        if (consentChanged != null) {
            boolean b = consentChanged.booleanValue();
            // The boolean unboxed from pendingConsent is passed into the new
            // HandleConsentCoroutine.
            NavigationUtilsKt.launch(consentViewModel, null, new HandleConsentCoroutine(consentViewModel, b, null), 3);
        }

        consentViewModel.sendEvent(RegionSyncState.done);
        return Unit.INSTANCE;
    }

}
