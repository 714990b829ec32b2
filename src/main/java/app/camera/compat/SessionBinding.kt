package app.camera.compat

import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the music session screen (R.layout.session): the player (cover, track texts,
 * progress, time, transport and volume controls), the playlist button and track list, and the
 * compose bottom bar, and the strip behind the navigation bar. root is the layout's FrameLayout.
 * The session updater reads the player's views under its own names (albumArt, title, progress,
 * playPause ...): these name the same views.
 */
class SessionBinding(
    val root: FrameLayout,
    val contentLayout: LinearLayout,
    val backButton: ImageButton,
    val coverImage: ImageView,
    val trackInfo: MaterialTextView,
    val subtitleText: MaterialTextView,
    val progressBar: SeekBar,
    val progressIndicator: LinearProgressIndicator,
    val chronometer: Chronometer,
    val timeText: MaterialTextView,
    val shuffleButton: MaterialButton,
    val previousButton: ImageButton,
    val playPauseButton: ImageButton,
    val nextButton: ImageButton,
    val muteButton: ImageButton,
    val repeatButton: MaterialButton,
    val volumeControl: SeekBar,
    val playlistButton: MaterialButton,
    val trackList: RecyclerView,
    val composeView: ComposeView,
    val systemNavBlur: View,
) {
    val content: LinearLayout get() = contentLayout
    val albumArt: ImageView get() = coverImage
    val title: MaterialTextView get() = trackInfo
    val subtitle: MaterialTextView get() = subtitleText
    val progress: LinearProgressIndicator get() = progressIndicator
    val duration: MaterialTextView get() = timeText
    val shuffle: MaterialButton get() = shuffleButton
    val repeat: MaterialButton get() = repeatButton
    val prev: ImageButton get() = previousButton
    val playPause: ImageButton get() = playPauseButton
    val next: ImageButton get() = nextButton

    companion object {
        /** Binds the views of an inflated session layout. */
        fun bind(view: View): SessionBinding = SessionBinding(
            view as FrameLayout,
            view.findViewById(R.id.content_layout),
            view.findViewById(R.id.back_button),
            view.findViewById(R.id.cover_image),
            view.findViewById(R.id.track_info),
            view.findViewById(R.id.subtitle_text),
            view.findViewById(R.id.progress_bar),
            view.findViewById(R.id.progress_indicator),
            view.findViewById(R.id.chronometer),
            view.findViewById(R.id.time_text),
            view.findViewById(R.id.shuffle_button),
            view.findViewById(R.id.previous_button),
            view.findViewById(R.id.play_pause_button),
            view.findViewById(R.id.next_button),
            view.findViewById(R.id.mute_button),
            view.findViewById(R.id.repeat_button),
            view.findViewById(R.id.volume_control),
            view.findViewById(R.id.playlist_button),
            view.findViewById(R.id.track_list),
            view.findViewById(R.id.compose_view),
            view.findViewById(R.id.system_nav_blur),
        )
    }
}
