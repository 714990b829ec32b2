/*
 * Orders RoomDTO objects by id. compareValues puts a null id before any non-null id, and objects
 * of other types fail the cast.
 */
package app.ui.recycler;

import com.selravik.system2.data.model.dto.room.RoomDTO;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RoomIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        RoomDTO roomA = (RoomDTO) a;
        RoomDTO roomB = (RoomDTO) b;
        return ComparisonsKt.compareValues(roomA.getId(), roomB.getId());
    }
}
