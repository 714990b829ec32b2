/*
 * Orders RoomDTO objects by the position of their id in a given id list, putting unlisted rooms
 * last. Both index branches run the same code, so the index passed at construction does not change
 * the ordering.
 */
package app.roomdevices;

import com.selravik.system2.data.model.dto.room.RoomDTO;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class RoomOrderComparator implements Comparator {

    public final List orderedIds;

    public final int index;

    public RoomOrderComparator(List orderedIds, int index) {
        this.index = index;
        this.orderedIds = orderedIds;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.index) {
            case 0: {
                // indexOf returns the first match, so for a duplicated id the earlier position
                // counts, and a missing id gets Integer.MAX_VALUE. Example: with orderedIds [r2,
                // r1], r2 ranks 0, r1 ranks 1 and r9 ranks MAX_VALUE, giving the order r2, r1, r9.
                // Two unlisted rooms compare as equal.
                String id = ((RoomDTO)object).getId();
                List list = this.orderedIds;
                int position = list.indexOf(id);
                Integer maxValue = Integer.MAX_VALUE;
                Integer order = maxValue;
                if (position >= 0) {
                    order = position;
                }
                int otherPosition = list.indexOf(((RoomDTO)object2).getId());
                Integer otherOrder = maxValue;
                if (otherPosition >= 0) {
                    otherOrder = otherPosition;
                }
                return ComparisonsKt.compareValues(order, otherOrder);
            }
            default: {
                String id = ((RoomDTO)object).getId();
                List list = this.orderedIds;
                int position = list.indexOf(id);
                Integer maxValue = Integer.MAX_VALUE;
                Integer order = maxValue;
                if (position >= 0) {
                    order = position;
                }
                int otherPosition = list.indexOf(((RoomDTO)object2).getId());
                Integer otherOrder = maxValue;
                if (otherPosition >= 0) {
                    otherOrder = otherPosition;
                }
                return ComparisonsKt.compareValues(order, otherOrder);
            }
        }
    }
}
