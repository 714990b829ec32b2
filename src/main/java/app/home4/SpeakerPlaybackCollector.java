/*
 * Coroutine body that handles each emitted device list for OngoingAudioViewModel. It posts the
 * playable speakers to playableSpeakers and whether any of them is playing to playingState. The
 * selection matches SpeakerFilterCollector: a SPEAKER that is not hidden and whose first
 * PlaybackAudio capability has a play item or a play list. A second pass over the kept devices
 * looks up each one's first Playback capability and stops at the first whose state is PLAYING. A
 * null list posts nothing to either LiveData.
 */
package app.home4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO;
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO;
import com.selravik.system2.legacy_core.model.Device;
import com.selravik.system2.legacy_core.model.capabilities.Playback;
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class SpeakerPlaybackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OngoingAudioViewModel this$0;

    public SpeakerPlaybackCollector(OngoingAudioViewModel ongoingAudioViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ongoingAudioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpeakerPlaybackCollector speakerPlaybackCollector = new SpeakerPlaybackCollector(this.this$0, continuation);
        speakerPlaybackCollector.devices = obj;
        return speakerPlaybackCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeakerPlaybackCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object devices;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        List list = (List) this.devices;
        OngoingAudioViewModel ongoingAudioViewModel = this.this$0;
        // Throws NullPointerException if the view model reference is null, before the list is
        // read.
        ongoingAudioViewModel.getClass();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : (Iterable) list) {
                Device obj3 = (Device) obj2;
                if (obj3.getDeviceCapabilities() == null) {
                    obj3.initCapabilities();
                }
                // Uses the same capability choice as the first pass: a set's capabilities when the
                // device is in a set and they exist, otherwise the device's own.
                Iterable iterable = obj3.getDeviceSet() != null ? obj3.getDeviceSetCapabilities() != null ? obj3.getDeviceSetCapabilities() : obj3.getDeviceCapabilities() : obj3.getDeviceCapabilities();
                PlaybackAudioDTO playbackAudio = null;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (obj instanceof PlaybackAudio) {
                            break;
                        }
                    }
                    PlaybackAudio playbackAudio2 = (PlaybackAudio) obj;
                    if (playbackAudio2 != null) {
                        playbackAudio = playbackAudio2.getPlaybackAudio();
                    }
                }
                // playbackAudio stays null when no capability list or no PlaybackAudio is found,
                // and that drops the device here.
                if (obj3.getType() == DeviceTypeFamilyDTO.SPEAKER && !obj3.isHidden() && playbackAudio != null && (playbackAudio.getPlayItem() != null || playbackAudio.getPlayList() != null)) {
                    arrayList.add(obj2);
                }
            }
            MutableLiveData v = ongoingAudioViewModel.playableSpeakers;
            List list2 = (List) arrayList;
            // Posted before playingState, with the same list the playing check reads, so both
            // values describe the same devices.
            v.postValue(list2);
            MutableLiveData playingState = ongoingAudioViewModel.playingState;
            List list3 = list2;
            // Starts false, so an empty list, or one where no device reports PLAYING, posts false.
            boolean z = false;
            if (!list3.isEmpty()) {
                Iterator it2 = list3.iterator();
                while (it2.hasNext()) {
                    Device device = (Device) it2.next();
                    // Capabilities are looked up again because this pass searches for Playback, a
                    // different class from the PlaybackAudio found in the first pass.
                    if (device.getDeviceCapabilities() == null) {
                        device.initCapabilities();
                    }
                    Iterable iterable2 = device.getDeviceSet() != null ? device.getDeviceSetCapabilities() != null ? device.getDeviceSetCapabilities() : device.getDeviceCapabilities() : device.getDeviceCapabilities();
                    if (iterable2 != null) {
                        Iterator it3 = iterable2.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it3.next();
                            if (obj instanceof Playback) {
                                break;
                            }
                        }
                        Playback playback = (Playback) obj;
                        // For example, with two kept speakers where the first is not PLAYING and
                        // the second is, the result is true and the loop stops at the second. A
                        // device without Playback counts as not playing.
                        if ((playback != null ? playback.getPlaybackState() : null) == PlaybackStateDTO.PLAYING) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            // postValue delivers on the main thread, so this can run on a background dispatcher.
            playingState.postValue(z);
        }
        return Unit.INSTANCE;
    }
}
