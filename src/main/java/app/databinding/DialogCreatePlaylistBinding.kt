/*
 * Builds the create-playlist dialog's bindings: inflate creates the layout without attaching it,
 * adds it to the parent if asked, then hands it to bind, which casts the root and finds both child
 * views by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.selravik.system2.R

/**
 * The views of the create-playlist dialog (R.layout.dialog_create_playlist): the name field and
 * the OK button. root is the layout's ConstraintLayout.
 */
class DialogCreatePlaylistBinding(
    val root: ConstraintLayout,
    val playlistName: TextInputEditText,
    val okButton: MaterialButton,
) {
    companion object {
        /**
         * The view must be the layout's root ConstraintLayout, or the cast throws.
         */
        fun bind(view: View): DialogCreatePlaylistBinding = DialogCreatePlaylistBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.playlist_name),
            view.findViewById(R.id.ok_button),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCreatePlaylistBinding {
            // Inflating unattached makes inflate return the layout's own root, not the parent, so
            // bind always gets the ConstraintLayout.
            val view = inflater.inflate(R.layout.dialog_create_playlist, parent, false)
            // A null parent makes attachToParent do nothing.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
