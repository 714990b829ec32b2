package com.selravik.system2.legacy_app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the select-speaker step of the add flow (R.layout.fragment_select_sound): the
 * content column padded for the insets, its title, the card with the speaker list, the empty state
 * shown when no speaker is found, and the continue and back buttons. root is the layout's
 * FrameLayout.
 */
class FragmentSelectSoundBinding(
    val root: FrameLayout,
    val content: LinearLayout,
    val title: MaterialTextView,
    val card: MaterialCardView,
    val speakerList: RecyclerView,
    val emptyState: MaterialTextView,
    val actionButton: MaterialButton,
    val secondaryActionButton: MaterialButton,
) {
    /** The speaker list, under the name the device-list callback uses. */
    val recycler: RecyclerView
        get() = speakerList

    companion object {
        /** Binds the views of an inflated R.layout.fragment_select_sound. */
        fun bind(view: View): FragmentSelectSoundBinding =
            FragmentSelectSoundBinding(
                view as FrameLayout,
                view.findViewById(R.id.select_sound_content),
                view.findViewById(R.id.title),
                view.findViewById(R.id.select_sound_card),
                view.findViewById(R.id.speaker_list),
                view.findViewById(R.id.select_sound_empty_state),
                view.findViewById(R.id.action_button),
                view.findViewById(R.id.secondary_action_button),
            )
    }
}
