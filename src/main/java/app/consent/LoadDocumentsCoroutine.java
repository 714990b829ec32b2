package app.consent;

import app.coroutines.context.Continuation;
import app.ui.compose5.ScheduleHelpers;
import core.Unit;
import intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.Function2;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

/**
 * Coroutine that starts the SelectedRegionCollector as a child of the scope it receives.
 */
public final class LoadDocumentsCoroutine extends SuspendLambda implements Function2 {
    public final ConsentViewModel viewModel;
    public Object scope;

    public LoadDocumentsCoroutine(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadDocumentsCoroutine loadDocumentsCoroutine = new LoadDocumentsCoroutine(this.viewModel, continuation);
        // The scope must be kept here because invokeSuspend launches into it; without it the child
        // has no parent.
        loadDocumentsCoroutine.scope = value;
        return loadDocumentsCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDocumentsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // Returns right after launching and does not wait on the child.
        CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new SelectedRegionCollector(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
