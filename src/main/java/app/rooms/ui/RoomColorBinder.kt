package app.rooms.ui

import app.navigation.args.DeviceIconMapper
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment

// Variant 0 applies a top inset to the content, any other variant selects the color at the given index.
public class RoomColorBinder(val fragment: EditRoomColorFragment, val variant: Int) : Function1<Int?, Unit> {
    override fun invoke(selectedButtonId: Int?) {
        when (variant) {
            0 -> {
                // This variant requires a non-null value; null throws here.
                val topPadding = selectedButtonId!!
                val binding = fragment._binding!!
                val s = binding.content
                s.setPadding(s.paddingLeft, topPadding, s.paddingRight, s.paddingBottom)
            }
            else -> {
                val index = selectedButtonId
                // A null index is ignored and leaves the header and selection unchanged.
                if (index != null) {
                    val androidColor = DeviceIconMapper.getColorInt(fragment.requireContext(), fragment.colors[index])
                    val binding = fragment._binding!!
                    binding.header.root.setBackgroundColor(androidColor)

                    // The previous and the new positions are both redrawn so the old one loses its
                    // highlight. With no earlier selection, only the new one is redrawn.
                    val oldIndex = fragment.selectedColorIndex
                    fragment.selectedColorIndex = index
                    if (oldIndex != null) {
                        fragment.adapter.notifyItemChanged(oldIndex)
                    }
                    fragment.adapter.notifyItemChanged(index)
                }
            }
        }
    }
}

/** Redraws [position] of the colour list; with no adapter (the list is not shown) there is nothing to redraw. */
private fun app.devices.onboarding.MultiTypeAdapter?.notifyItemChanged(position: Int) {
    this?.notifyItemChanged(position)
}
