/*
 * Coroutine body that turns each emitted device list into a list of speakers that have audio to
 * play, and posts it to AudioGroupsViewModel.speakerList. create stores the list for each
 * emission, and invoke runs it at once. A device is kept only when it is a SPEAKER, is not hidden,
 * and its first PlaybackAudio capability has playback audio with a play item or a play list.
 */
package app.home4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO;
import com.selravik.system2.data.model.dto.scene.action.music.PlayListDTO;
import com.selravik.system2.legacy_core.model.Device;
import com.selravik.system2.legacy_core.model.capabilities.Capability;
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class SpeakerFilterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object devices;
    public final AudioGroupsViewModel viewModel;


    public SpeakerFilterCollector(AudioGroupsViewModel audioGroupsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = audioGroupsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SpeakerFilterCollector speakerFilterCollector = new SpeakerFilterCollector(this.viewModel, continuation);
        speakerFilterCollector.devices = obj;
        return speakerFilterCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeakerFilterCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        List list = (List) this.devices;
        MutableLiveData v = this.viewModel.speakerList;
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            Device device = (Device) obj2;
            // initCapabilities is called only when getDeviceCapabilities is null, before any
            // capability is read.
            if (device.getDeviceCapabilities() == null) {
                device.initCapabilities();
            }
            Object obj3 = null;
            // A device in a set uses the set's capabilities when those exist and otherwise falls
            // back to its own. A device with no set always uses its own.
            Iterable iterable2 = device.getDeviceSet() != null ? device.getDeviceSetCapabilities() != null ? device.getDeviceSetCapabilities() : device.getDeviceCapabilities() : device.getDeviceCapabilities();
            if (iterable2 != null) {
                // Finds the first PlaybackAudio capability, or null if there is none. The loop
                // reuses obj, whose earlier value was needed only by throwIfFailure.
                Iterator it = iterable2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (((Capability) obj) instanceof PlaybackAudio) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                obj3 = (Capability) obj;
            }
            PlaybackAudio playbackAudio = (PlaybackAudio) obj3;
            if (device.getType() == DeviceTypeFamilyDTO.SPEAKER && !device.isHidden() && (playbackAudio != null ? playbackAudio.getPlaybackAudio() : null) != null) {
                PlaybackAudioDTO playbackAudio2 = playbackAudio.getPlaybackAudio();
                // With no play item, the play list decides: if it is null too, continue skips the
                // device. For example, a visible speaker with only a play list is kept, one with
                // neither is dropped, and a light is dropped at the type check.
                if ((playbackAudio2 != null ? playbackAudio2.getPlayItem() : null) == null) {
                    PlaybackAudioDTO playbackAudio3 = playbackAudio.getPlaybackAudio();
                    PlayListDTO playList = playbackAudio3 != null ? playbackAudio3.getPlayList() : null;
                    if (playList == null) {
                        continue;
                    }
                }
                arrayList.add(obj2);
            }
        }
        // postValue hands the list to the main thread, so this can run on any dispatcher. If
        // several lists are posted before delivery, the latest one is delivered.
        v.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
