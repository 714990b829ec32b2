/*
 * Merges four values into a Triple of a derived Boolean, a String and a CurrentUser, in the shape
 * WhatIsNewUpdater unpacks. invoke builds a fresh instance of arity 5, stores the inputs in its
 * fields and runs invokeSuspend, which completes without suspending.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_core.integration.CurrentUser;

import java.io.Serializable;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SpotlightVisibilityCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public String L$0;
    public CurrentUser L$1;
    public boolean Z$1;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializable) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        CurrentUser currentUser = (CurrentUser) obj3;
        boolean booleanValue2 = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) serializable;
        SpotlightVisibilityCombiner spotlightVisibilityCombiner = new SpotlightVisibilityCombiner(5, continuation);
        spotlightVisibilityCombiner.Z$0 = booleanValue;
        spotlightVisibilityCombiner.L$0 = str;
        spotlightVisibilityCombiner.L$1 = currentUser;
        spotlightVisibilityCombiner.Z$1 = booleanValue2;
        return spotlightVisibilityCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.Z$0;
        String str = this.L$0;
        CurrentUser currentUser = this.L$1;
        boolean z2 = this.Z$1;
        boolean z3 = false;
        // The first element is Z$0 and not Z$1. For example, true then false gives true, while
        // true then true, or any false first, gives false.
        if (z && !z2) {
            z3 = true;
        }
        // The String and CurrentUser pass through unchanged, nulls included.
        return new Triple(Boolean.valueOf(z3), str, currentUser);
    }

    public SpotlightVisibilityCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }
}
