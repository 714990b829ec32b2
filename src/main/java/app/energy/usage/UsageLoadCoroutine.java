/*
 * A suspend lambda that receives an EnergyHome and asks the owning view model to update its state
 * with a UsageStateAction of kind 1. That action rebuilds the POA part of the state from the home.
 * The create method copies the lambda and stores the incoming value in state. The invoke method
 * makes such a copy and runs its body at once.
 */
package app.energy.usage;

import app.energy6.EnergyHome;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UsageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TortaTixUsageViewModel owner;

    public UsageLoadCoroutine(TortaTixUsageViewModel tortaTixUsageViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = tortaTixUsageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UsageLoadCoroutine usageLoadCoroutine = new UsageLoadCoroutine(this.owner, continuation);
        usageLoadCoroutine.state = value;
        return usageLoadCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The result of invokeSuspend is discarded and Unit is returned, because the body finishes
        // without suspending.
        UsageLoadCoroutine usageLoadCoroutine = (UsageLoadCoroutine) create((EnergyHome) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        usageLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed result, that failure is rethrown here before
        // any state is touched.
        ResultKt.throwOnFailure(result);
        EnergyHome energyHome = (EnergyHome) this.state;
        TortaTixUsageViewModel tortaTixUsageViewModel = this.owner;
        // Kind 1 takes the default branch of UsageStateAction.invoke.
        tortaTixUsageViewModel.updateState(new UsageStateAction(energyHome, tortaTixUsageViewModel, 1));
        return Unit.INSTANCE;
    }
}
