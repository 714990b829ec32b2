package com.selravik.system2.legacy_app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the select-speaker step of the add flow (R.layout.fragment_select_sound): the
 * title, the speaker list and the continue and back buttons. root is the layout's FrameLayout.
 */
class FragmentSelectSoundBinding(
    val root: FrameLayout,
    val title: MaterialTextView,
    val speakerList: RecyclerView,
    val actionButton: MaterialButton,
    val secondaryActionButton: MaterialButton,
) {
    companion object {
        /** Binds the views of an inflated R.layout.fragment_select_sound. */
        fun bind(view: View): FragmentSelectSoundBinding =
            FragmentSelectSoundBinding(
                view as FrameLayout,
                view.findViewById(R.id.title),
                view.findViewById(R.id.speaker_list),
                view.findViewById(R.id.action_button),
                view.findViewById(R.id.secondary_action_button),
            )
    }
}
