/*
 * Start-up step for UserSelectionViewModel. Run in a coroutine scope, it launches two collectors,
 * one for the current user and one for the full user list, as sibling jobs in that scope, and
 * returns without waiting. Both are children of the passed scope, so cancelling that scope stops
 * both.
 */
package app.settings;

import app.ui.compose5.ScheduleHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final UserSelectionViewModel viewModel;

    public ConsentLoader(UserSelectionViewModel userSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConsentLoader consentLoader = new ConsentLoader(this.viewModel, continuation);
        // The scope is kept per instance, so invokeSuspend launches into the caller's scope and
        // not into a new one.
        consentLoader.scope = obj;
        return consentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UserSelectionViewModel userSelectionViewModel = this.viewModel;

        CurrentUserCollector currentUserCollector = new CurrentUserCollector(userSelectionViewModel, null);
        // CoroutineStart.DEFAULT schedules each collector right away; the two run concurrently,
        // with no set order between their first updates.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, currentUserCollector);

        AllUsersCollector allUsersCollector = new AllUsersCollector(userSelectionViewModel, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, allUsersCollector);

        return Unit.INSTANCE;
    }
}
