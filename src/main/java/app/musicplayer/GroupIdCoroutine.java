/*
 * Runs SessionViewModel.cacheUserVolume for a captured group id and volume as a coroutine body.
 * create copies the captured values into a fresh instance bound to a new continuation, and invoke
 * builds that copy and runs its body at once. The body has no suspension points, so it finishes in
 * a single step.
 */
package app.musicplayer;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class GroupIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $groupId;
    public final int $volume;
    public final SessionViewModel this$0;

    public GroupIdCoroutine(SessionViewModel this$0, String str, int $volume, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$groupId = str;
        this.$volume = $volume;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupIdCoroutine(this.this$0, this.$groupId, this.$volume, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((GroupIdCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // Returns Unit rather than the body's result, since the body never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any work is done.
        ScheduleHelpers.throwOnFailure($result);
        this.this$0.cacheUserVolume(this.$groupId, this.$volume);
        return Unit.INSTANCE;
    }
}
