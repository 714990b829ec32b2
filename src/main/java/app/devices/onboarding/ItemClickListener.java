/*
 * Click handler shared by several list adapters; the variant picks the behaviour and the meaning
 * of the three captured objects. Variant 0 handles a room row in RoomDeviceSelectAdapter: it
 * either moves a device to the tapped room or toggles the selection of every device in that room.
 * Variant 1 sends an audio group tap to the session or group listener, depending on a captured id
 * list. Variant 2 chooses a listener from the device's playback state. Any other value shows a
 * loading animation and passes an audio source id on. Each listener or callback is skipped when it
 * is null.
 */
package app.devices.onboarding;

import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.devices.edit.MoveDeviceToRoomCallback;
import app.home4.AudioGroupsClickLambda;
import app.home4.PlaybackStateSwitchMap;
import app.home4.SelectAudioGroupCallback;
import app.musicplayer.ItemViewHolder;
import app.musicplayer.SessionUiUpdater;
import app.ui2.ViewUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO;
import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.legacy_app.screens.dashboard.home.AudioSessionAdapter;
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupAdapter;
import com.selravik.system2.legacy_app.screens.dashboard.model.GroupIdContainer;
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource;
import com.selravik.system2.legacy_core.model.Device;
import com.selravik.system2.legacy_core.model.capabilities.Capability;
import com.selravik.system2.legacy_core.model.capabilities.Playback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ItemClickListener implements View.OnClickListener {
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public ItemClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.thirdCapture;
        Object obj2 = this.firstCapture;
        switch (i) {
            case 0: {
                RoomDeviceSelectAdapter roomDeviceSelectAdapter = (RoomDeviceSelectAdapter) obj2;
                // Only modes 3 and 4 change anything; any other mode just refreshes the list
                // below.
                int i2 = roomDeviceSelectAdapter.mode;
                RoomDTO roomDTO = (RoomDTO) this.secondCapture;
                if (i2 != 3) {
                    if (i2 == 4) {
                        // Mode 4 stores the chosen room on the adapter before notifying the
                        // listener, so the refresh below draws that room as current.
                        roomDeviceSelectAdapter.currentRoom = roomDTO;
                        MoveDeviceToRoomCallback moveDeviceToRoomCallback = roomDeviceSelectAdapter.listener;
                        if (moveDeviceToRoomCallback != null) {
                            moveDeviceToRoomCallback.invoke(roomDTO);
                        }
                    }
                } else {
                    // Mode 3: devicesByRoom maps a room id to that room's devices; a room with no
                    // entry changes no selection.
                    Map map = (Map) roomDeviceSelectAdapter.devicesByRoom.get(roomDTO.getId());
                    if (map != null) {
                        LinkedHashSet selectedDeviceIds = roomDeviceSelectAdapter.selectedDeviceIds;
                        // Selected ids that belong to this room.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj3 : selectedDeviceIds) {
                            String str = (String) obj3;
                            Iterable iterableValues = map.values();
                            // The room's device ids are rebuilt for each selected id, so with s
                            // selected ids and d devices this does about s times d steps.
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableValues, 10));
                            Iterator it = iterableValues.iterator();
                            while (it.hasNext()) {
                                arrayList2.add(((Device) it.next()).getId());
                            }
                            if (arrayList2.contains(str)) {
                                arrayList.add(obj3);
                            }
                        }
                        // The counts decide the toggle. If every device of the room is already
                        // selected (3 of 3), they are all removed. Otherwise (1 of 3), all three
                        // ids are added, and the set ignores the one already present. An empty
                        // room gives 0 equals 0, and nothing changes.
                        int size = arrayList.size();
                        int size1 = map.values().size();
                        DeviceRoomViewHolder roomDeviceViewHolder = (DeviceRoomViewHolder) obj;
                        if (size == size1) {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                selectedDeviceIds.remove((String) it2.next());
                                ((AppCompatImageView) roomDeviceViewHolder.binding.selectionIcon).setImageResource(2131231125);
                            }
                        } else {
                            Iterator it3 = map.values().iterator();
                            while (it3.hasNext()) {
                                selectedDeviceIds.add(((Device) it3.next()).getId());
                                ((AppCompatImageView) roomDeviceViewHolder.binding.selectionIcon).setImageResource(2131231121);
                            }
                        }
                    }
                }
                // Runs in every mode so the whole list redraws with the new selection or current
                // room.
                roomDeviceSelectAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                GroupIdContainer groupIdContainer = (GroupIdContainer) this.secondCapture;
                String groupId = groupIdContainer.getGroupId();
                // The captured list holds group ids; a group already in it goes to
                // sessionListener, and any other goes to groupListener.
                boolean zContains = ((ArrayList) obj2).contains(groupId);
                AudioSessionAdapter audioSessionAdapter = (AudioSessionAdapter) obj;
                if (!zContains) {
                    SelectAudioGroupCallback selectAudioGroupCallback = audioSessionAdapter.groupListener;
                    if (selectAudioGroupCallback != null) {
                        selectAudioGroupCallback.invoke(groupIdContainer.getGroupId());
                    }
                } else {
                    SelectAudioGroupCallback selectAudioGroupCallback2 = audioSessionAdapter.sessionListener;
                    if (selectAudioGroupCallback2 != null) {
                        selectAudioGroupCallback2.invoke(groupIdContainer.getGroupId());
                    }
                }
                break;
            }
            case 2: {
                Device device = (Device) obj2;
                // Capabilities are built on demand, so a device that has none yet gets them before
                // they are read.
                if (device.getDeviceCapabilities() == null) {
                    device.initCapabilities();
                }
                // When the device is in a set and the set has capabilities, the set's list is used
                // instead of the device's own.
                List<Capability> deviceCapabilities = (device.getDeviceSet() != null && device.getDeviceSetCapabilities() != null) ? device.getDeviceSetCapabilities() : device.getDeviceCapabilities();
                // First playback capability, if any.
                Capability capability = null;
                if (deviceCapabilities != null) {
                    for (Capability candidate : deviceCapabilities) {
                        if (candidate instanceof Playback) {
                            capability = candidate;
                            break;
                        }
                    }
                }
                Playback playback = (Playback) capability;
                PlaybackStateDTO playbackState = playback != null ? playback.getPlaybackState() : null;
                // No playback capability or no state gives -1; otherwise the state's ordinal is
                // looked up in the switch table. Only a mapped value of 1 sends the tap to
                // deviceListener; every other result, including -1, goes to groupListener.
                int i3 = playbackState == null ? -1
                        : PlaybackStateSwitchMap.$SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[playbackState.ordinal()];
                GroupIdContainer groupIdContainer2 = (GroupIdContainer) obj;
                OngoingAudioGroupAdapter ongoingAudioGroupAdapter = (OngoingAudioGroupAdapter) this.secondCapture;
                if (i3 == 1) {
                    AudioGroupsClickLambda audioGroupsClickLambda = ongoingAudioGroupAdapter.deviceListener;
                    if (audioGroupsClickLambda != null) {
                        audioGroupsClickLambda.invoke(groupIdContainer2.getGroupId());
                    }
                } else {
                    AudioGroupsClickLambda audioGroupsClickLambda2 = ongoingAudioGroupAdapter.groupListener;
                    if (audioGroupsClickLambda2 != null) {
                        audioGroupsClickLambda2.invoke(groupIdContainer2.getGroupId());
                    }
                }
                break;
            }
            default: {
                // The animation is made visible before the callback runs, so it is already showing
                // while the source is handled.
                ViewUtilsKt.show((LottieAnimationView) ((ItemViewHolder) obj2).binding.animation);
                // The callback is read from the adapter's items field and cast to
                // SessionUiUpdater; when it is null, only the animation is shown.
                SessionUiUpdater sessionUiUpdater = (SessionUiUpdater) ((MultiTypeAdapter) this.secondCapture).items;
                if (sessionUiUpdater != null) {
                    sessionUiUpdater.invoke(((AudioSource) obj).getId());
                }
                break;
            }
        }
    }
}
