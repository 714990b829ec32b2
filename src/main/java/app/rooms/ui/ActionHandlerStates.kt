package app.rooms.ui

import app.region.TermsState

// The screen states ActionHandler's reducers copy, under the field names those reducers give them.

/**
 * The terms state once the terms page is loaded (kind 14): [isLoading] and [hasError] are its loading and error
 * flags, [content] the parsed legal text and [title] the address of the page it came from (as
 * app.device.flow.AppStateMapper kind 24 stores a fetched page under termsUrl).
 */
internal fun TermsState.copy(isLoading: Boolean, hasError: Boolean, content: CharSequence?, title: String?): TermsState =
    copy(loading = isLoading, isError = hasError, legalText = content, termsUrl = title)

/**
 * The sound-control state once a speaker is chosen (kind 15): the speaker list, the chosen speaker as
 * both the selected and the active one, and the audio it plays. The state holds no pending action,
 * so [pendingAction] can only be the null that drops one.
 */
internal fun app.dialog2.SoundControlState.copy(
    selectedSpeaker: app.device.model.Speaker?,
    activeSpeaker: app.device.model.Speaker?,
    speakers: List<app.device.model.Speaker>,
    playbackSource: app.device.model.PlaybackSource?,
    @Suppress("UNUSED_PARAMETER") pendingAction: Nothing?,
): app.dialog2.SoundControlState =
    copy(selectedSpeaker = selectedSpeaker, activeSpeaker = activeSpeaker, speakers = speakers, playbackSource = playbackSource)
