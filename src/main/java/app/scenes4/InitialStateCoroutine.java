/*
 * Coroutine body, launched by SceneViewModel's constructor, that copies the loader repository's
 * current scene state into the view model's state field. It reads the state flow's value once and
 * does not keep observing it, so later changes reach state only if some other code writes it.
 */
package app.scenes4;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import scene.DataState;

public final class InitialStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SceneViewModel viewModel;

    public InitialStateCoroutine(SceneViewModel sceneViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sceneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast and then ignored. The view model captured at
        // construction is all the body needs.
        InitialStateCoroutine initialStateCoroutine = (InitialStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initialStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SceneViewModel sceneViewModel = this.viewModel;
        // getValue() returns whatever scene state is current when the body runs. A non-null value
        // that is not a DataState would fail the cast here.
        sceneViewModel.state = (DataState) sceneViewModel.repository.getRepository().getSceneState().getValue();
        return Unit.INSTANCE;
    }
}
