/*
 * Writes each MusicDTO it receives into the music field of a HomeStateCollector, so the field
 * holds the last DTO delivered. create attaches the DTO to a fresh instance through result, and
 * invoke runs it immediately and returns Unit. invokeSuspend does a single field write without
 * suspending.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.data.model.dto.music.MusicDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MusicDtoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final HomeStateCollector store;

    public MusicDtoUpdater(HomeStateCollector homeStateCollector, Continuation continuation) {
        super(2, continuation);
        this.store = homeStateCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        MusicDtoUpdater updater = new MusicDtoUpdater(this.store, obj2);
        updater.result = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a MusicDTO or null; any other type raises ClassCastException before
        // anything is stored.
        MusicDtoUpdater creator = (MusicDtoUpdater) create((MusicDTO) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        MusicDTO dto = (MusicDTO) result;
        HomeStateCollector store = this.store;
        store.music = dto;
        return Unit.INSTANCE;
    }
}
