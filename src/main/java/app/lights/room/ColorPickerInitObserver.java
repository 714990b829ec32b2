/*
 * Coroutine body that sends LightListEffect to its LightColorViewModel through emitEffect and then
 * completes without suspending.
 */
package app.lights.room;

import app.lights.LightListEffect;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ColorPickerInitObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightColorViewModel viewModel;

    public ColorPickerInitObserver(LightColorViewModel lightColorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lightColorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LightColorViewModel lightColorViewModel = this.viewModel;
        return new ColorPickerInitObserver(lightColorViewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance and runs its body at once with Unit. invoke returns
        // Unit in place of the body's result, which loses nothing because the body never suspends.
        ColorPickerInitObserver colorPickerInitObserver = (ColorPickerInitObserver) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        colorPickerInitObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked by ScheduleHelpers.throwIfFailure before the effect is sent.
        ScheduleHelpers.throwIfFailure(result);
        LightListEffect lightListEffect = LightListEffect.INSTANCE;
        LightColorViewModel lightColorViewModel = this.viewModel;
        lightColorViewModel.emitEffect(lightListEffect);
        return Unit.INSTANCE;
    }
}
