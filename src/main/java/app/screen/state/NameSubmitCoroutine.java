/*
 * A suspend lambda that navigates the NavHostController to a route string taken from the
 * activity's lazyViewModel, passing a UiStateReducer as the options function. create copies the
 * two captured references into a fresh instance for each continuation, and invoke runs that
 * instance at once. invokeSuspend finishes in one step without suspending.
 */
package app.screen.state;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.welneRia.UiStateReducer;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.screen.ComposeNavActivity;

import androidx.navigation.NavHostController;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class NameSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the navigate call; create reuses this reference for every new instance.
     */
    public final NavHostController presenter;
    public final ComposeNavActivity activity;

    public NameSubmitCoroutine(NavHostController composableContext, ComposeNavActivity composeNavActivity, Continuation continuation) {
        super(2, continuation);
        this.presenter = composableContext;
        this.activity = composeNavActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavHostController composableContext = this.presenter;
        ComposeNavActivity composeNavActivity = this.activity;
        return new NameSubmitCoroutine(composableContext, composeNavActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept because the body never reads it; an argument
        // that is not a CoroutineScope throws ClassCastException.
        NameSubmitCoroutine nameSubmitCoroutine = (NameSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which holds because the body
        // never suspends.
        nameSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result, so navigation happens only on a
        // successful start.
        ScheduleHelpers.throwIfFailure(obj);
        // The value from lazyViewModel is cast to String and used as the route; a non-String value
        // throws ClassCastException here.
        this.presenter.navigate((String) this.activity.lazyViewModel.getValue(), (kotlin.jvm.functions.Function1) new UiStateReducer(28));
        return Unit.INSTANCE;
    }
}
