/*
 * Coroutine body that records one view of the Analytics document on the captured ConsentViewModel
 * and then finishes. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit, which does its work without suspending.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.data.model.dto.region.DocumentType;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentViewModel viewModel;

    public AnalyticsLoadCoroutine(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; each copy holds only the view model, so separate runs
        // share no other state.
        return new AnalyticsLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnalyticsLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked first, so logging happens only after this helper returns.
        ScheduleHelpers.throwIfFailure(result);
        this.viewModel.logDocumentView(DocumentType.Analytics);
        return Unit.INSTANCE;
    }
}
