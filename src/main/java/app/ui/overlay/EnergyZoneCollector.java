/*
 * Coroutine body that copies the energy zone from the onboarding repository's current state into
 * the view model: it reads the zone, turns it into its name() or null, stores that as the pending
 * zone and pushes a new StateMapper holding it. invoke creates a fresh instance for each call and
 * runs the body once; the body never suspends.
 */
package app.ui.overlay;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.fenneto.StateMapper;

import app.energy6.EnergyOnboarding;

import com.selravik.system2.domain.model.home.energy.EnergyZone;

import kotlinx.coroutines.CoroutineScope;

public final class EnergyZoneCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnergyOnboardingViewModel viewModel;

    public EnergyZoneCollector(EnergyOnboardingViewModel energyOnboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = energyOnboardingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept, since the body needs only viewModel.
        return new EnergyZoneCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EnergyZoneCollector energyZoneCollector = (EnergyZoneCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        energyZoneCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EnergyOnboardingViewModel energyOnboardingViewModel = this.viewModel;
        // The state is read once, when the body runs; later changes in the repository are not seen
        // by this instance.
        EnergyZone energyZone = ((EnergyOnboarding) energyOnboardingViewModel.getOnboardingUseCase.repository.state.getValue()).energyZone;
        // A missing zone becomes null, and that null goes to both setPendingZone and StateMapper,
        // so both must accept it.
        String name = energyZone != null ? energyZone.name() : null;
        // The pending zone is set before updateState, so the new state is pushed after the pending
        // value is already stored.
        energyOnboardingViewModel.setPendingZone(name);
        energyOnboardingViewModel.updateState(new StateMapper(name, 28));
        return Unit.INSTANCE;
    }
}
