package app.ui2

// The library-copy members of TextFieldUtils.kt (androidx.customview's pooling-container listener holders on views;
// the telemetry logging client cache of Play services/Firebase), kept for reference, not compiled: no app file calls them.

import com.selravik.system2.R
import android.view.View
import androidx.core.view.allViews
import app.profile.mapping.RoomListBox
import app.tags.TagHolder

private class TextFieldUtilsLibraryCopies {
@JvmField
var cache: RoomListBox? = null


fun View.disposeChildren() {
    for (child in allViews) {
        // Views without a holder get an empty one attached here, so the loop below does nothing
        // for them.
        val viewHolders = child.getOrCreateTagHolder().viewHolders
        // Released from the last registered holder to the first
        for (storeIndex in viewHolders.lastIndex downTo 0) {
            viewHolders[storeIndex].owner.disposeHolder()
        }
    }
}


fun View.getOrCreateTagHolder(): TagHolder {
    // The nullable cast turns a missing tag into null, while a tag of another type throws
    // ClassCastException.
    return getTag(R.id.tagFactory) as TagHolder? ?: let {
        val newHolder = TagHolder()
        // Stored so later calls on this view return the same holder.
        setTag(R.id.tagFactory, newHolder)
        return newHolder
    }
}

@Synchronized
fun getClient(name: String): FirelogClient {
    // Bit 1: enableFirelog set, bit 2: firelogEventType set
    val setMask = (0 or 1 or 2).toByte()
    // A mask of 3 means both required properties are set.
    if (setMask.toInt() == 3) {
        val options = FirelogOptions(name, 1, true)
        // Created once and reused, and @Synchronized keeps concurrent callers from each creating
        // one.
        if (cache == null) {
            cache = RoomListBox(1)
        }
        return cache!!.getOrCreate(options) as FirelogClient
    }
    val missing = StringBuilder()
    if (setMask.toInt() and 1 == 0) {
        missing.append(" enableFirelog")
    }
    if (setMask.toInt() and 2 == 0) {
        missing.append(" firelogEventType")
    }
    throw IllegalStateException("Missing required properties:" + missing.toString())
}
}
