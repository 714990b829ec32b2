/*
 * Writes a SoundbarUiState into the fragment's views: play button visibility and selection, then
 * artwork, title and subtitle. Every step reads binding again with !!, so a call made while
 * binding is null throws a NullPointerException.
 */
package app.dashboard2

import android.view.View
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.dashboard.SoundbarFragment
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState

class SoundbarUiBinder(
    private val component: SoundbarFragment,
) {
    suspend operator fun invoke(state: SoundbarUiState) {
        val sessionIds = state.activeSessionIds
        // Two or more active session ids hide the button; zero or one shows it.
        val shouldHideQueueButton = sessionIds.size > 1

        val binding = component.binding!!
        binding.playButton.visibility = if (shouldHideQueueButton) View.GONE else View.VISIBLE

        // Selected only for PLAYING; every other playback state clears the selection.
        val isPlaying = state.playbackState == PlaybackStateDTO.PLAYING
        binding.playButton.isSelected = isPlaying

        val artUrl = state.sessionsArtUrl
        val imageLoader = component.lazyContent.value
        // The image request is made whatever the URL, and the next step hides the view when the
        // URL is null or blank.
        imageLoader.load(artUrl).into(binding.artworkImage)

        val binding2 = component.binding!!
        binding2.artworkImage.visibility = if (artUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        // The text is assigned even when it is null, while a null or blank title hides the view;
        // the subtitle below follows the same rule.
        val title = state.sessionsTitle
        val binding3 = component.binding!!
        binding3.titleText.text = title

        val binding4 = component.binding!!
        binding4.titleText.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE

        val subtitle = state.sessionsSubtitle
        val binding5 = component.binding!!
        binding5.subtitleText.text = subtitle

        val binding6 = component.binding!!
        binding6.subtitleText.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
