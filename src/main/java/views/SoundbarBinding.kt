package views

import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The views of the soundbar layout (R.layout.soundbar): the artwork, the play button, and the
 * session's title and subtitle lines. root is the layout's FrameLayout.
 */
class SoundbarBinding(
    val root: FrameLayout,
    val artworkImage: ImageView,
    val playButton: MaterialButton,
    val subtitleText: MaterialTextView,
    val titleText: MaterialTextView,
)
