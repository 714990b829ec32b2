/*
 * Toggles the saved-for-later status of the advice currently in the view model's state;
 * AdviceViewModel.onToggleSaveForLater launches it. The updated copy is sent to the repository in
 * a separate coroutine on the repository's own scope, so this body returns before the save
 * completes. The body never suspends itself, and invoke runs it straight through and returns Unit.
 */
package brisarel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import app.energy6.Advice;

import app.home3.AdviceUpdateContinuation;
import app.home3.EnergyAdviceRepository;

import kotlin.ResultKt;


import com.selravik.system2.domain.model.home.energy.AdviceStatus;



public final class AdviceSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdviceViewModel viewModel;

    public AdviceSaveCoroutine(AdviceViewModel adviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = adviceViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdviceSaveCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the new coroutine keeps nothing from it.
        AdviceSaveCoroutine adviceSaveCoroutine = (AdviceSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adviceSaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With no advice loaded, the toggle does nothing.
        Advice currentAdvice = ((State) this.viewModel.currentState()).getAdvice();
        if (currentAdvice != null) {
            AdviceStatus status = AdviceStatus.SaveForLater;
            AdviceStatus adviceStatus = currentAdvice.adviceStatus;
            // Toggle between saved-for-later and no status
            Advice advice = Advice.copy(currentAdvice, adviceStatus == status ? AdviceStatus.None : status, null, 119);
            EnergyAdviceRepository adviceRepository = this.viewModel.navigator.adviceRepository;
            adviceRepository.getClass();
            AdviceUpdateContinuation adviceUpdateContinuation = new AdviceUpdateContinuation(adviceRepository, advice, null);
            BuildersKt.launch(adviceRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, adviceUpdateContinuation);
            // Tests the status from before the toggle, so advice that was NotRelevant is saved for
            // later and the screen then gets the SonosScreen effect.
            if (adviceStatus == AdviceStatus.NotRelevant) {
                this.viewModel.emitEffect(SonosScreen.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
