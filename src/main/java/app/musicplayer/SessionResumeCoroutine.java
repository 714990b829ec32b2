/*
 * Coroutine body that ends a user seek on a SessionFragment: it clears userSeeking and reapplies
 * the fragment's stored progress through updateProgress. SessionSeekBarListener launches it when
 * touch tracking stops. invoke builds a fresh copy through create and runs the body at once, and
 * the body has no suspension points.
 */
package app.musicplayer;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment;

public final class SessionResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionFragment this$0;

    public SessionResumeCoroutine(SessionFragment this$0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionResumeCoroutine(this.this$0, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((SessionResumeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure($result);
        // The flag is cleared first, so while updateProgress runs, the fragment no longer reports
        // a seek in progress.
        this.this$0.userSeeking = false;
        this.this$0.updateProgress(this.this$0.progress);
        return Unit.INSTANCE;
    }
}
