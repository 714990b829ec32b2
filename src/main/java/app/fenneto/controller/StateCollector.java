/*
 * Coroutine body that takes an EnergyHome value and gives the view model a StateReducer built from
 * it. invoke makes a fresh instance through create, stores the value in that instance's field and
 * runs invokeSuspend on it at once. The body has no suspension point, so it finishes in one call
 * and returns Unit.
 */
package app.fenneto.controller;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import Ve.StateReducer;

import kotlin.jvm.functions.Function2;

import app.energy6.EnergyHome;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public Object value;

    public StateCollector(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(viewModel, continuation);
        stateCollector.value = obj;
        return stateCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException for any value that is not an EnergyHome.
        return ((StateCollector) create((EnergyHome) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure when this step is resumed with one, so no update is sent.
        ResultKt.throwOnFailure(obj);
        EnergyHome energyHome = (EnergyHome) this.value;

        this.viewModel.updateState(new StateReducer(energyHome, 3));
        return Unit.INSTANCE;
    }
}
