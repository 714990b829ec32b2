/*
 * Coroutine body that resets the scene being edited to a blank user scene: no id, an empty name,
 * the briefcase icon key and empty lists. It runs synchronously with no suspension point and
 * pushes the new scene through the view model's sceneSource.
 */
package app.scenes4;

import kotlin.ResultKt;

import app.ui2.TypeUtils;

import com.selravik.system2.domain.model.autogen.SceneIcon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import scene.UserScene;
import kotlin.collections.EmptyList;

public final class SceneIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SceneViewModel viewModel;

    public SceneIconCoroutine(SceneViewModel sceneViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sceneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SceneIconCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used. Each run gets a fresh instance bound to the same view
        // model.
        SceneIconCoroutine sceneIconCoroutine = (SceneIconCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sceneIconCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EmptyList emptyList = EmptyList.INSTANCE;
        SceneViewModel sceneViewModel = this.viewModel;
        // The new UserScene has a null id, an empty name and the icon key from
        // TypeUtils.sceneIconToKey(SceneIcon.Briefcase). The same EmptyList.INSTANCE fills all
        // three list slots, and one further slot is null.
        sceneViewModel.sceneSource.updateState(new UserScene(null, "", TypeUtils.sceneIconToKey(SceneIcon.Briefcase), emptyList, emptyList, null, emptyList));
        return Unit.INSTANCE;
    }
}
