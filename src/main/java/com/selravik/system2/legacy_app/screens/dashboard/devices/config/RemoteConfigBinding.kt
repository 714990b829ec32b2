package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the remote configuration screen (R.layout.fragment_device_remote_config) that
 * [RemoteConfigFragment] binds: the header texts, the selector row and its click area, the card
 * with the linked devices list, the empty-state card and the bottom bar's two buttons. root is the
 * layout's FrameLayout.
 */
class RemoteConfigBinding(
    val root: FrameLayout,
    val titleText: MaterialTextView,
    val subtitleText: MaterialTextView,
    val descriptionText: MaterialTextView,
    val selectorLayout: LinearLayout,
    val clickArea: View,
    val deviceListCard: MaterialCardView,
    val deviceList: RecyclerView,
    val emptyStateCard: MaterialCardView,
    val bottomBar: BottomBar,
) {
    /** The bottom bar's buttons: primary continues to the linked device, secondary is the other action. */
    class BottomBar(val root: LinearLayout, val primaryButton: MaterialButton, val secondaryButton: MaterialButton)

    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RemoteConfigBinding {
            val view = inflater.inflate(R.layout.fragment_device_remote_config, parent, attachToParent)
            return RemoteConfigBinding(
                view as FrameLayout,
                view.findViewById(R.id.remote_config_title),
                view.findViewById(R.id.remote_config_subtitle),
                view.findViewById(R.id.remote_config_description),
                view.findViewById(R.id.remote_config_selector),
                view.findViewById(R.id.remote_config_click_area),
                view.findViewById(R.id.remote_config_device_list_card),
                view.findViewById(R.id.remote_config_device_list),
                view.findViewById(R.id.remote_config_empty_state_card),
                BottomBar(
                    view.findViewById(R.id.remote_config_bottom_bar),
                    view.findViewById(R.id.remote_config_primary_button),
                    view.findViewById(R.id.remote_config_secondary_button),
                ),
            )
        }
    }
}
