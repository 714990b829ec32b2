/*
 * A suspend block that sends the legal re-approval fragment back one destination through its
 * NavController, then returns Unit; the body has no suspension point. Each invoke makes a new
 * instance holding the same fragment and the caller's continuation, then runs it immediately.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import app.ui.compose5.BackNavigationKt;

import com.selravik.system2.legacy_app.screens.terms.LegalReApprovalFragment;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReApprovalViewModelCallAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LegalReApprovalFragment fragment;

    public ReApprovalViewModelCallAlt(LegalReApprovalFragment legalReApprovalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = legalReApprovalFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only fragment is carried into the new instance; the scope passed as obj is dropped.
        return new ReApprovalViewModelCallAlt(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReApprovalViewModelCallAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // Back navigation happens on the first pass, right after the resume value has been handed
        // to ScheduleHelpers.throwIfFailure, so it runs once per started block.
        BackNavigationKt.navigateBack(this.fragment.getNavController());
        return Unit.INSTANCE;
    }
}
