/*
 * Coroutine body run once per advice value. With no advice it emits SonosScreen; otherwise it
 * formats the advice's last status update date and hands the advice, the view model and that text
 * to the state reducer. invoke builds a fresh copy holding the value in data and runs it straight
 * through, and nothing suspends.
 */
package brisarel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.energy6.Advice;

import app.ui.compose3.ScreenLambda;

import kotlin.ResultKt;


import java.time.format.DateTimeFormatter;

public final class DateFormatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final DateTimeFormatter formatter;
    public final AdviceViewModel viewModel;

    public DateFormatCoroutine(AdviceViewModel adviceViewModel, DateTimeFormatter dateTimeFormatter, Continuation continuation) {
        super(2, continuation);
        this.viewModel = adviceViewModel;
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DateFormatCoroutine coroutine = new DateFormatCoroutine(this.viewModel, this.formatter, continuation);
        coroutine.data = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DateFormatCoroutine dateFormatCoroutine = (DateFormatCoroutine) create((Advice) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dateFormatCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Advice advice = (Advice) this.data;
        if (advice == null) {
            // Returns at once, so no state update follows the effect.
            this.viewModel.emitEffect(SonosScreen.INSTANCE);
            return Unit.INSTANCE;
        }
        kotlinx.datetime.LocalDate date = advice.getAdviceStatusLastUpdatedAt();
        // A missing date yields a null string; a present one is first converted from
        // kotlinx.datetime to java.time because DateTimeFormatter only formats java.time values.
        String formattedDate = date != null ? this.formatter.format(kotlinx.datetime.ConvertersKt.toJavaLocalDate(date)) : null;
        this.viewModel.updateState(new ScreenLambda(advice, this.viewModel, formattedDate, 24));
        return Unit.INSTANCE;
    }
}
