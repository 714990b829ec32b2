package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.legacy_core.model.Device
import kotlin.coroutines.Continuation

/**
 * The player's speaker-card builder under the name its speaker observer combines with: each device
 * list and session id go through [SessionUpdateCoroutine] (the session's devices and audio session
 * are refreshed, and the speaker cards come back).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SpeakerCardsTransform(viewModel: SessionViewModel, continuation: Continuation<*>?): suspend (List<Device>, String) -> List<SpeakerCard> =
    SessionUpdateCoroutine(viewModel)

/**
 * The player's speaker-card sink under the name its speaker observer collects into: the compiled
 * [ListStateUpdater], which puts each card list into [SessionViewModel.speakerCardsFlow] (the
 * combined flow hands it each list as a value of any type).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SpeakerCardsCollector(viewModel: SessionViewModel, continuation: Continuation<*>?): suspend (Any?) -> Unit =
    ListStateUpdater(viewModel, continuation) as suspend (Any?) -> Unit
