/*
 * Holds one scene card's views and a horizontal list of room chips. The adapter passes lambdas
 * instead of values, so each call reads the adapter's current selection and callbacks at bind or
 * click time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.scene.shortcut

import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.HorizontalSpaceDecoration
import app.ui.recycler.RoomSelectionAdapter
import app.ui2.dpToPx
import app.util.unsafeLazy
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import kotlin.math.roundToInt
import com.selravik.system2.legacy_app.databinding.SceneCardBinding

internal class SceneViewHolder(
    val onCardClick: () -> SceneCard?,
    val onToggleClick: () -> ShortcutCallbacks,
    val onRunClick: () -> ShortcutCallbacks,
    val binding: SceneCardBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val chipAdapter = unsafeLazy { RoomSelectionAdapter() }

    init {
        // Negative spacing makes the room chips overlap
        val spaceDecoration = HorizontalSpaceDecoration(spacing = dpToPx(-12f).roundToInt())

        with(binding) {
            roomList.addItemDecoration(spaceDecoration)
            // Reading value here builds the chip adapter when the holder is constructed.
            roomList.adapter = chipAdapter.value
        }
    }
}
