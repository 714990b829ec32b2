/*
 * A suspend lambda that, once started, launches a LoadShortcutButtonsContinuation for the same
 * view model in its scope and then returns. create makes a fresh copy bound to the given scope,
 * and invoke runs that copy from the start. invokeSuspend performs the single step.
 */
package app.scenes.shortcutbutton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

public final class LaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DocumentViewModel $viewModel;

    public LaunchCollector(DocumentViewModel documentViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = documentViewModel;
    }

    @Override // app.coroutines.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchCollector launchCollector = new LaunchCollector(this.$viewModel, continuation);
        // The scope passed in is kept here, because invokeSuspend reads it back as the parent of
        // the child launch.
        launchCollector.scope = obj;
        return launchCollector;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The step never suspends. It launches the child in the stored scope and returns Unit at
        // once, leaving the loading to the child.
        CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new LoadShortcutButtonsContinuation(this.$viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
