package com.selravik.system2.legacy_app.databinding

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.selravik.system2.R

/**
 * The views of one scene card in the shortcut widget's scene list (R.layout.scene_card) that
 * SceneAdapter and SceneViewHolder bind: the card that is the layout's root (checked for the
 * selected scene), the scene's title, the selected-scene line, the run button and the list of the
 * scene's rooms.
 */
class SceneCardBinding(
    val root: MaterialCardView,
    val title: TextView,
    val subtitle: TextView,
    val button: MaterialButton,
    val roomList: RecyclerView,
) {
    /** The root card, under the name the adapter checks it by. */
    val card: MaterialCardView get() = root

    companion object {
        /** Binds the views of an inflated scene card. */
        fun bind(view: MaterialCardView): SceneCardBinding =
            SceneCardBinding(
                view,
                view.findViewById(R.id.title),
                view.findViewById(R.id.subtitle),
                view.findViewById(R.id.button),
                view.findViewById(R.id.room_list),
            )
    }
}
