/*
 * Turns a Pair of a list and a DataState into new screen state for SelectSoundViewModel. The
 * speakers come from a UserScene's devices, or stay empty for wakeup, open-and-close and
 * water-leak scenes. The first speaker whose playback state is PlaybackState.Playing is then
 * picked. The speakers, that speaker or null, and the pair's list go into a ScreenLambda handed to
 * updateState. The work finishes in a single call, with no suspension point.
 */
package app.playback.ui;

import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

import app.device.model.Speaker;

import app.ui.compose3.ScreenLambda;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.domain.model.device.PlaybackState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;

public final class PlayingDevicesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair given to create; invokeSuspend reads its first element as a List and its
     * second as a DataState.
     */
    public Object state;
    public final SelectSoundViewModel viewModel;

    public PlayingDevicesCollector(SelectSoundViewModel selectSoundViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = selectSoundViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayingDevicesCollector playingDevicesCollector = new PlayingDevicesCollector(this.viewModel, continuation);
        playingDevicesCollector.state = obj;
        return playingDevicesCollector;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        // A fresh collector is built for each pair, so no state carries over between calls. A
        // non-Pair argument fails this cast with ClassCastException.
        PlayingDevicesCollector collector = (PlayingDevicesCollector) create((Pair) pair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection speakers;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Pair pair = (Pair) this.state;
        List list = (List) pair.getFirst();
        DataState dataState = (DataState) pair.getSecond();
        if (dataState instanceof UserScene) {
            Iterable iterable = (Iterable) ((UserScene) dataState).devices;
            ArrayList res = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof Speaker) {
                    res.add(next);
                }
            }
            speakers = res;
        } else {
            // Any DataState subtype outside these four throws NoWhenBranchMatchedException, so a
            // new subtype needs its own branch here.
            if (!((dataState instanceof WakeupScene) || (dataState instanceof OpenAndCloseSensorScene) || (dataState instanceof WaterLeakSensorScene))) {
                throw new NoWhenBranchMatchedException();
            }
            speakers = EmptyList.INSTANCE;
        }
        // Searches linearly for the first Speaker whose playbackState is Playing, and next stays
        // null when none is playing or the list is empty. Example: speakers [paused A, playing B,
        // playing C] yield B.
        Iterator it2 = ((Iterable) speakers).iterator();
        Object next;
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
            if (((Speaker) next).playbackState == PlaybackState.Playing) {
                break;
            }
        }
        Speaker speaker = (Speaker) next;
        ScreenLambda screenLambda = new ScreenLambda(5, speakers, speaker, list);
        SelectSoundViewModel selectSoundViewModel = this.viewModel;
        selectSoundViewModel.updateState(screenLambda);
        return Unit.INSTANCE;
    }
}
