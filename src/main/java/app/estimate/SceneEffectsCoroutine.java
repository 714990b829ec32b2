/*
 * Coroutine body that, when run, passes two further coroutine bodies to
 * CropRectUtils.createCoroutineScope and then finishes with Unit. Those bodies are SettingsPayload
 * and SceneScreenCoroutine, and each is built around the same AppConfigurator. The body never
 * suspends itself.
 */
package app.estimate;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.compose5.CropRectUtils;
import app.ui.compose5.ResultHelpers;

import kotlinx.coroutines.CoroutineScope;

public final class SceneEffectsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConfigurator $viewModel;

    public SceneEffectsCoroutine(AppConfigurator appConfigurator, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = appConfigurator;
    }

    /**
     * Builds a fresh instance bound to the new continuation, so each run keeps its own state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SceneEffectsCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance for this scope and runs its body at once, with Unit as the resume
        // value.
        return ((SceneEffectsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(obj);
        AppConfigurator appConfigurator = this.$viewModel;
        // Both calls pass identical arguments apart from the body, so the two bodies get the same
        // setup.
        CropRectUtils.createCoroutineScope(appConfigurator, null, new SettingsPayload(appConfigurator, null), 3);
        CropRectUtils.createCoroutineScope(appConfigurator, null, new SceneScreenCoroutine(appConfigurator, null), 3);
        return Unit.INSTANCE;
    }
}
