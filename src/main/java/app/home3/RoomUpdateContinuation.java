/*
 * Resumption frame for RoomUploader.uploadRoom. It holds a RoomDTO, a Room model and an owner
 * reference that stay null until assigned, plus the usual label and resume value.
 */
package app.home3;

import app.rooms.model.Room;
import com.selravik.system2.data.model.dto.room.RoomDTO;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomUpdateContinuation extends ContinuationImpl {
    public int label;
    public RoomUploader owner;
    public RoomDTO room;
    public Object result;
    public Room state;
    public final RoomUploader service;

    public RoomUpdateContinuation(RoomUploader roomUploader, ContinuationImpl continuation) {
        super(continuation);
        this.service = roomUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The room argument is passed as null. The outcome is returned unboxed.
        return this.service.uploadRoom(null, this);
    }
}
