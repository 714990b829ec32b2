package app.devices.onboarding

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The views of one found-device card (R.layout.list_item_device_found) that [FoundProductsAdapter]
 * binds: the device icon, its name, the identify button and the selected label. root is the card,
 * whose stroke marks the selected device.
 */
class ListItemDeviceFoundBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val icon: AppCompatImageView,
    @JvmField val title: MaterialTextView,
    @JvmField val button: MaterialButton,
    @JvmField val selectedLabel: MaterialTextView,
)
