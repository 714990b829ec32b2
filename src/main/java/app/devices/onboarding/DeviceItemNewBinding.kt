package app.devices.onboarding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of one device row in the speaker selection list (R.layout.device_item_new) that
 * [DeviceSelectionAdapter] binds: the card itself (its stroke marks the selected row), the
 * device's icon and name, the label shown on the selected row, and the row's action button.
 */
class DeviceItemNewBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val deviceIcon: AppCompatImageView,
    @JvmField val deviceName: MaterialTextView,
    @JvmField val selectedLabel: MaterialTextView,
    @JvmField val actionButton: MaterialButton,
) {
    companion object {
        /** Binds the views of an already inflated device_item_new layout. */
        @JvmStatic
        fun bind(view: View): DeviceItemNewBinding = DeviceItemNewBinding(
            view as MaterialCardView,
            view.findViewById(R.id.device_item_new_icon),
            view.findViewById(R.id.device_item_new_name),
            view.findViewById(R.id.device_item_new_selected_label),
            view.findViewById(R.id.device_item_new_action_button),
        )
    }
}
