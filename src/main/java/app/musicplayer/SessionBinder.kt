/*
 * A two-argument callback whose branch is fixed by kind at construction. Kind 0 shows an optional
 * URL in an ImageView, and any other kind sets a speaker card's volume asynchronously. It returns
 * Unit in both cases.
 */
package app.musicplayer

import com.selravik.system2.R
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import kotlinx.coroutines.launch

class SessionBinder(private val fragment: SessionFragment, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val url = o1 as String?
                val view = o2 as android.widget.ImageView
                // A null URL shows the fallback drawable centred and unscaled; otherwise the URL
                // goes through fragment.analyticsLogger.value into the view, fitted to centre.
                if (url == null) {
                    view.setImageResource(R.drawable.ic_glance_card)
                    view.scaleType = android.widget.ImageView.ScaleType.CENTER
                } else {
                    val value = fragment.analyticsLogger.value
                    value.load(url).into(view)
                    view.scaleType = android.widget.ImageView.ScaleType.FIT_CENTER
                }
            }
            else -> {
                val viewModel = fragment.audioSessionViewModel
                val card = o1 as SpeakerCard
                // toInt truncates toward zero, so 42.9f becomes 42.
                val volume = (o2 as Float).toInt()
                // The lookup and set run in the view model's coroutine scope; if getSession
                // returns null, the volume change is silently skipped.
                viewModel.viewModelScope.launch {
                    viewModel.getSession(card.id)?.setVolume(volume)
                }
            }
        }
        return Unit
    }
}
