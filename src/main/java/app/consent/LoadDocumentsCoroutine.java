/*
 * Coroutine body that starts a SelectedRegionCollector for its view model as a child job in the
 * scope it was invoked with, then returns without waiting for that child.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDocumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentViewModel viewModel;
    /**
     * CoroutineScope passed to invoke; create stores it here because the launch below needs it.
     */
    public Object scope;

    public LoadDocumentsCoroutine(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadDocumentsCoroutine loadDocumentsCoroutine = new LoadDocumentsCoroutine(this.viewModel, continuation);
        loadDocumentsCoroutine.scope = value;
        return loadDocumentsCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope; otherwise the cast throws before create.
        return ((LoadDocumentsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // An empty context and default start make the child inherit the scope's context and get
        // scheduled at once; cancelling the scope also cancels it.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedRegionCollector(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
