/*
 * Binds a list row whose only data is a Boolean for the top margin: true gives the margin_xlarge
 * dimension in pixels, false gives zero. The layout params are assigned back to the view after the
 * change so that the new margin is applied.
 */
package app.devices.edit

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.DeviceTypeFamilyListItemBinding

class TopMarginViewHolder(val binding: DeviceTypeFamilyListItemBinding) : BaseDeviceViewHolder(binding.getRoot() as ConstraintLayout) {

    override fun bind(data: TypedAdapterContainer) {
        val hasTopMargin = data.data as Boolean
        (binding.getRoot() as ConstraintLayout).layoutParams.apply {
            (this as RecyclerView.LayoutParams).topMargin = if (hasTopMargin) itemView.resources.getDimensionPixelOffset(R.dimen.margin_xlarge) else 0
            (binding.getRoot() as ConstraintLayout).layoutParams = this
        }
    }
}
