/*
 * Shared constants: a placeholder room, plus single-element lists holding the speaker device type
 * and the speaker family.
 */
package app.roomdevices;

import kotlin.collections.CollectionsKt;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.data.model.dto.room.RoomDTO;

import java.util.List;

public abstract class SpeakerDefaults {

    /**
     * Its id null_room_id equals the fallback id that RoomDevicesSuspendLambda gives roomless
     * devices, so appending this room collects those devices into one group.
     */
    public static final RoomDTO nullRoom = new RoomDTO("null_room_id", "", "", "");

    public static final List speakerDeviceTypes = CollectionsKt.listOf(DeviceTypeDTO.SPEAKER);

    public static final List speakerFamilyTypes = CollectionsKt.listOf(DeviceTypeFamilyDTO.SPEAKER);
}
