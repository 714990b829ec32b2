/*
 * Continuation frame for the suspending deleteRoom call on a TaggedHolder. It has fields for a
 * name, an id and a HubApi alongside the resume value and the label.
 */
package app.roomdevices;

import app.ui.compose5.ResultUtils;
import app.core2.TaggedHolder;

import com.selravik.system2.legacy_core.network.api.HubApi;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HubRepositoryContinuation extends ContinuationImpl {

    public String cachedName;

    public String cachedId;

    public HubApi hubApi;

    public Object result;

    public int label;

    public final TaggedHolder repository;

    public HubRepositoryContinuation(TaggedHolder taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.repository = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flag the continuation as resumed
        this.label |= 0x80000000;
        // deleteRoom is re-entered with null arguments and this frame. If it suspends again, the
        // COROUTINE_SUSPENDED marker is passed straight up; otherwise ResultUtils.box wraps the
        // outcome so the caller receives it in boxed form.
        Object outcome = this.repository.deleteRoom(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (outcome == coroutineSingletons) {
            return outcome;
        } else {
            return ResultUtils.box(outcome);
        }
    }
}
