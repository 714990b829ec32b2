/*
 * Holds the device edit screen's views as fields, so DeviceEditFragment and the click listeners
 * reach each row directly. The companion's inflate builds the view tree once, looks up each view
 * by id and passes the views in constructor order, so the fields stay fixed for that tree's life.
 * Only deleteButton is not stored: each read searches root again. DeviceEditFragment creates one
 * instance in onCreateView and drops it in onDestroyView, so a field read after that refers to a
 * view tree that is no longer shown.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the device edit screen (R.layout.fragment_device_edit) that [DeviceEditFragment]
 * and its callbacks (Gf2Math and the click listeners) bind: the header with the device's icon and
 * name, the offline panel, one row per setting (room, name and icon, device set, remotes, motion
 * sensors, blinds, placement, device icon, power-on behaviour, circadian setup, product
 * information), the favourites toggle and the sync button. root is the layout's scroll view and
 * [content] its column.
 */
class DeviceEditBinding(
    val root: NestedScrollView,
    val content: LinearLayout,
    val icon: AppCompatImageView,
    val subtitle: MaterialTextView,
    val arrowIcon: AppCompatImageView,
    val panel: LinearLayout,
    val value: MaterialTextView,
    val label: MaterialTextView,
    val bottomDivider: View,
    val detailRow: LinearLayout,
    val cancelButton: MaterialButton,
    val badgeRow: LinearLayout,
    val title: MaterialTextView,
    val tailRow: LinearLayout,
    val tailLabel: MaterialTextView,
    val tailTitle: MaterialTextView,
    val tailSeparator: View,
    val composeDivider: View,
    val extraRow: LinearLayout,
    val badgeIcon: AppCompatImageView,
    val badgeText: MaterialTextView,
    val composeHost: ComposeView,
    val bottomLine: View,
    val bottomRow: LinearLayout,
    val chevronIcon: AppCompatImageView,
    val chevronText: MaterialTextView,
    val bottomComposeHost: ComposeView,
    val container: LinearLayout,
    val detailText: MaterialTextView,
    val footer: LinearLayout,
    val caption: MaterialTextView,
    val secondaryButton: MaterialButton,
    val row: LinearLayout,
    val hint: LinearLayout,
    val item: LinearLayout,
    val section: LinearLayout,
    val block: LinearLayout,
    val confirmButton: MaterialButton,
    val card: MaterialCardView,
    val toggle: MaterialSwitch,
    val actionButton: MaterialButton,
) {
    /** The delete button, which opens the delete sheet (DeleteDeviceDialog) over the screen. */
    val deleteButton: MaterialButton
        get() = root.findViewById(R.id.device_edit_delete_button)

    /**
     * Holds only the factory; the constructor stays public, so a binding can also be built from
     * views that already exist.
     */
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DeviceEditBinding {
            // The inflated root comes back only when attachToParent is false; with true,
            // LayoutInflater returns parent itself, and the cast below and every lookup then act
            // on parent. DeviceEditFragment passes false.
            val view = inflater.inflate(R.layout.fragment_device_edit, parent, attachToParent)
            // Arguments are matched by position, so each lookup must sit at the same place as its
            // constructor parameter, and the view type asked of findViewById is inferred from that
            // parameter. Two swapped ids of one view type, such as two MaterialTextViews, compile
            // and bind the wrong views, while a swap across types fails with ClassCastException
            // here. An id absent from the layout makes findViewById return null, which the
            // non-null parameters reject at once, so inflate fails instead of a later click.
            return DeviceEditBinding(
                view as NestedScrollView,
                view.findViewById(R.id.device_edit_content),
                view.findViewById(R.id.device_edit_icon),
                view.findViewById(R.id.device_edit_subtitle),
                view.findViewById(R.id.device_edit_arrow_icon),
                view.findViewById(R.id.device_edit_panel),
                view.findViewById(R.id.device_edit_value),
                view.findViewById(R.id.device_edit_label),
                view.findViewById(R.id.device_edit_bottom_divider),
                view.findViewById(R.id.device_edit_detail_row),
                view.findViewById(R.id.device_edit_cancel_button),
                view.findViewById(R.id.device_edit_badge_row),
                view.findViewById(R.id.device_edit_title),
                view.findViewById(R.id.device_edit_tail_row),
                view.findViewById(R.id.device_edit_tail_label),
                view.findViewById(R.id.device_edit_tail_title),
                view.findViewById(R.id.device_edit_tail_separator),
                view.findViewById(R.id.device_edit_compose_divider),
                view.findViewById(R.id.device_edit_extra_row),
                view.findViewById(R.id.device_edit_badge_icon),
                view.findViewById(R.id.device_edit_badge_text),
                view.findViewById(R.id.device_edit_compose_host),
                view.findViewById(R.id.device_edit_bottom_line),
                view.findViewById(R.id.device_edit_bottom_row),
                view.findViewById(R.id.device_edit_chevron_icon),
                view.findViewById(R.id.device_edit_chevron_text),
                view.findViewById(R.id.device_edit_bottom_compose_host),
                view.findViewById(R.id.device_edit_container),
                view.findViewById(R.id.device_edit_detail_text),
                view.findViewById(R.id.device_edit_footer),
                view.findViewById(R.id.device_edit_caption),
                view.findViewById(R.id.device_edit_secondary_button),
                view.findViewById(R.id.device_edit_row),
                view.findViewById(R.id.device_edit_hint),
                view.findViewById(R.id.device_edit_item),
                view.findViewById(R.id.device_edit_section),
                view.findViewById(R.id.device_edit_block),
                view.findViewById(R.id.device_edit_confirm_button),
                view.findViewById(R.id.device_edit_card),
                view.findViewById(R.id.device_edit_toggle),
                view.findViewById(R.id.device_edit_action_button),
            )
        }
    }
}
