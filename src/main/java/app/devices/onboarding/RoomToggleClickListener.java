/*
 * Click handler on a room header that flips the room's expanded flag in the adapter. It then
 * refreshes the header and the device rows that follow it. It assumes those rows sit directly
 * after the header, one row per device in devicesByRoom.
 */
package app.devices.onboarding;

import android.view.View;

import com.selravik.system2.data.model.dto.room.RoomDTO;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RoomToggleClickListener implements View.OnClickListener {
    public final DeviceRoomViewHolder viewHolder;
    public final RoomDTO room;
    public final int position;

    public RoomToggleClickListener(DeviceRoomViewHolder roomDeviceViewHolder, RoomDTO roomDTO, int i) {
        this.viewHolder = roomDeviceViewHolder;
        this.room = roomDTO;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RoomDeviceSelectAdapter roomDeviceSelectAdapter = this.viewHolder.adapter;
        LinkedHashMap linkedHashMap = roomDeviceSelectAdapter.expandedRooms;
        RoomDTO roomDTO = this.room;
        Boolean bool = (Boolean) linkedHashMap.get(roomDTO.getId());
        // A room with no entry in expandedRooms is ignored, so a header only toggles after the
        // adapter has recorded a state for it.
        if (bool != null) {
            boolean zBooleanValue = bool.booleanValue();
            roomDeviceSelectAdapter.expandedRooms.put(roomDTO.getId(), Boolean.valueOf(!zBooleanValue));
            Map map = (Map) roomDeviceSelectAdapter.devicesByRoom.get(roomDTO.getId());
            // Refresh the device rows below the room header, then the header itself.
            if (map != null) {
                int size = map.values().size();
                // For example, a header at position 5 in a room with 3 devices refreshes positions
                // 6, 7 and 8, then 5.
                for (int i = 1; i <= size; i++) {
                    roomDeviceSelectAdapter.notifyItemChanged(this.position + i);
                }
            }
            roomDeviceSelectAdapter.notifyItemChanged(this.position);
        }
    }
}
