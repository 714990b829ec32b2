/*
 * Coroutine body with no suspension point. invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend at once with Unit. invokeSuspend reads pendingConsent, may
 * start the consent handler, and sends the done event.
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
public final class RegionSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConsentViewModel viewModel;


    public RegionSyncContinuation(ConsentViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RegionSyncContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RegionSyncContinuation regionSyncContinuation = (RegionSyncContinuation) create((CoroutineScope) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        regionSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure($result);
        final ConsentViewModel viewModel = this.viewModel;
        // Read once into a local so the null check and the unboxing see the same value.
        Boolean result = viewModel.pendingConsent;
        if (result != null) {
            boolean b = result.booleanValue();
            NavigationUtilsKt.launch(viewModel, null, new HandleConsentCoroutine(viewModel, b, null), 3);
        }
        // Sent whether pendingConsent was null or not, right after the launch call returns.
        viewModel.sendEvent(RegionSyncState.done);
        return Unit.INSTANCE;
    }

}
