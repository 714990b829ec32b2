/*
 * Applies values delivered to the session fragment, chosen by selector: a top padding for the
 * content, bottom insets for the content margin and the nav-bar blur height, a chosen playlist to
 * play, or a speaker card to show. Each branch casts its argument, so the caller must pass the
 * matching type.
 */
package app.musicplayer

import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import kotlinx.coroutines.launch

class SessionUiUpdater(private val fragment: SessionFragment, private val selector: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
      when(this.selector) {
          0 -> {
              val intValue = p1 as Int
              val content = this.fragment.binding.content
              content.setPadding(content.getPaddingLeft(), intValue, content.getPaddingRight(), content.getPaddingBottom())
          }
          1 -> {
              val insets = p1 as Insets
              val content = this.fragment.binding.content
              val layoutParams = content.getLayoutParams() as ViewGroup.MarginLayoutParams
              layoutParams.bottomMargin = insets.bottom
              content.setLayoutParams(layoutParams)
              val systemNavBlur = this.fragment.binding.systemNavBlur
              val layoutParams2: ViewGroup.LayoutParams = systemNavBlur.getLayoutParams()
              // The blur view's height equals the bottom inset, the same value used for the
              // content's bottom margin.
              layoutParams2.height = insets.bottom
              systemNavBlur.setLayoutParams(layoutParams2)
          }
          2 -> {
            // Before playback starts, pending is cleared and the event view model's shuffle flag
            // for that playlist is set to false; a null id skips playback.
            val playListId: String? = p1 as String?
            fragment.audioSessionViewModel.pending = false
            fragment.eventViewModel.setListener(Pair(playListId, false))
            if(playListId != null) {
              fragment.audioSessionViewModel.playPlaylist(playListId)
            }
          }
          else -> {
              val speakerCard: SpeakerCard = p1 as SpeakerCard
              val vm: SessionViewModel = this.fragment.audioSessionViewModel
              // Cards are handled only while no speaker update is recorded. show is true when the
              // card's group equals the current playlist id, for example group "g1" with
              // playlistId "g1".
              if(vm.lastSpeakerUpdate == null) {
                val show: Boolean = speakerCard.audioGroupId == vm.playlistId.value
                vm.viewModelScope.launch {
                  vm.updateSpeakerCard(show, speakerCard)
                }
              }
          }
      }
      return Unit
  }
}
