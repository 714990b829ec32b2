/*
 * Coroutine body that restores a RemoteLinkEditViewModel's exposed UI state from its stored
 * currentUiState. invoke builds a fresh instance through create and runs it at once. The body
 * completes without suspending and returns Unit.
 */
package app.devices.edit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteLinkEditViewModel this$0;

    public ResetStateSuspendLambda(RemoteLinkEditViewModel remoteLinkEditViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = remoteLinkEditViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same view model with the caller's
        // continuation, so concurrent runs do not share continuation state.
        return new ResetStateSuspendLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, and Unit is passed as the starting result.
        return ((ResetStateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        RemoteLinkEditViewModel remoteLinkEditViewModel = this.this$0;
        // Copies currentUiState into mutableUiState, so observers of the mutable state see the
        // stored snapshot again.
        remoteLinkEditViewModel.mutableUiState.setValue(remoteLinkEditViewModel.currentUiState);
        return Unit.INSTANCE;
    }
}
