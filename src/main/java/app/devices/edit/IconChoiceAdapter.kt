/*
 * Fills a RecyclerView with icon choices for NameAndIconDialog and highlights at most one cell,
 * the one at selectedPosition. A click on a cell's button stores that position, rebinds every row
 * so the old and new highlights both update, and then passes the chosen icon to the callback.
 */
package app.devices.edit

import com.selravik.system2.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.camera.compat.ViewPairBinding
import app.icon.CustomIcon2
import app.ui2.IconUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconDialog

internal class IconChoiceAdapter(
  private val dialog: NameAndIconDialog,
  @JvmField val items: ArrayList<CustomIcon2>,
  @JvmField val callback: NameAndIconObserver,
) : RecyclerView.Adapter<CardViewHolder>() {
  /**
   * -1 matches no position, so no cell is highlighted until a click, or code outside this class,
   * sets it.
   */
  @JvmField // IndexClickListener (Java) sets it
  internal var selectedPosition: Int = -1

  public override fun getItemCount(): Int {
    return items.size
  }

  public override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
    with(holder) {
      val iconResId = IconUtils.getIconResId(items[position])
      (binding.secondary as MaterialButton).setIconResource(iconResId)
      (binding.primary as MaterialCardView).setCardBackgroundColor(
          if (selectedPosition == position) {
            ColorStateList.valueOf(ContextCompat.getColor(dialog.requireContext(),
                R.color.iconPickerBackgroundSelected))
          } else {
            ColorStateList.valueOf(ContextCompat.getColor(dialog.requireContext(),
                R.color.iconPickerBackground))
          }
      )
      (binding.secondary as MaterialButton).setOnClickListener {
        // The listener captures the position from this bind, and each rebind replaces it, so it
        // reports the row's current index.
        selectedPosition = position
        // The earlier selection is overwritten without being kept, so every row is rebound to
        // clear the old highlight along with drawing the new one.
        notifyDataSetChanged()
        callback.iconSelected(items[position])
      }
    }
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.icon_picker_cell,
        parent, false)
    // Fails at once with the resource name if the cell layout lacks icon_button; the inflated root
    // is cast to MaterialCardView and becomes the binding's primary view.
    val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.icon_button)
        ?: throw NullPointerException("Missing required view with ID: " +
            view.resources.getResourceName(R.id.icon_button))
    return CardViewHolder(this, ViewPairBinding(0, view as MaterialCardView, button))
  }
}
