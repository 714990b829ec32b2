/*
 * Shows a list of speaker rows, each with an on/off switch, and a volume slider only for speakers
 * in the active audio group. It also shows a terms-document screen driven by two view models, and
 * provides case helpers that act only on ASCII letters. SpeakerGroupSection works out group-wide
 * flags once, then hands each card's values and wrapped callbacks to SpeakerItem, which passes
 * taps and slider moves back up. SpeakerSettingsScreen joins the terms state with the loaded
 * document text, reloads the text when the document URL changes, and picks loading, error,
 * document or back-navigation content by state. The string helpers change or compare only 'A'–'Z'
 * and 'a'–'z' and leave every other character as it is.
 */
@file:JvmMultifileClass
@file:JvmName("SpeakerUiKt")

package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import app.consent.TermsActions
import app.consent.TermsDocumentViewModel
import app.consent.TermsState
import app.consent.TermsViewModel
import app.ui.ActivityContextHolder
import app.observer.VolumeSlider
import app.tokens.LocalAppTypography
import app.tokens.Spacing
import app.ui.compose5.versionLabel
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import kotlinx.coroutines.flow.combine
import app.ui.compose5.findActivity

/**
 * [SpeakerGroupSection] with every argument given, under the JVM name the compiled restart lambda
 * (app.dashboard4.RoomStateContent) calls it by.
 */
@Composable
@JvmName("SpeakerGroupSection")
public fun SpeakerGroupSectionAllArgs(
    speakers: List<SpeakerCard>,
    backgroundColor: Color,
    audioGroup: String,
    onSpeakerSelected: (SpeakerCard) -> Unit,
    onVolumeChanged: (SpeakerCard, Float) -> Unit,
) = SpeakerGroupSection(speakers, backgroundColor, audioGroup, onSpeakerSelected, onVolumeChanged)

/**
 * Displays a list of available speakers along with their volume controls.
 */
@Composable
public fun SpeakerGroupSection(
    speakers: List<SpeakerCard>,
    backgroundColor: Color = appColors().backgroundSecondary,
    audioGroup: String,
    onSpeakerSelected: (SpeakerCard) -> Unit,
    onVolumeChanged: (SpeakerCard, Float) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = Spacing.medium)
            .padding(horizontal = Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Worked out once per composition, not per card, so every tap handler below reads the same
        // values; while any card is pending, every tap is ignored.
        val anyPending = speakers.any { it.isPending }
        // Counts the cards already in the active group. For example, with groups [g, g, h] and
        // audioGroup g, the count is 2, so either g card can be switched off. With [g, h], tapping
        // the g card does nothing, and only h reacts.
        val groupHasSeveral = speakers.count { it.audioGroupId == audioGroup } > 1
        for (card in speakers) {
            // isSelected and isOn use the same group test, so a speaker's slider is shown exactly
            // when its switch is on.
            SpeakerItem(
                name = card.name,
                iconRes = card.icon,
                volume = card.volume,
                isSelected = card.audioGroupId == audioGroup,
                isOn = card.audioGroupId == audioGroup,
                isLoading = card.isPending,
                headerColor = backgroundColor,
                onSpeakerSelected = {
                    // Ignores taps while a speaker is pending and keeps the group's only speaker selected
                    if (!anyPending && (groupHasSeveral || card.audioGroupId != audioGroup)) {
                        onSpeakerSelected(card)
                    }
                },
                onVolumeChanged = { volume -> onVolumeChanged(card, volume) },
            )
        }
    }
}

/**
 * Draws one row: an icon, the name with an optional slider under it, and a trailing spinner or
 * switch. The row does not decide what a tap means; it only forwards the tap to its caller.
 */
@Composable
@JvmName("SpeakerItem")
public fun SpeakerItem(
    name: String,
    iconRes: Int,
    volume: Float,
    isSelected: Boolean,
    isOn: Boolean,
    isLoading: Boolean,
    headerColor: Color,
    onSpeakerSelected: () -> Unit,
    onVolumeChanged: (Float) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape())
            .background(appColorScheme().background)
            .padding(horizontal = Spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = resourcePainter(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(vertical = Spacing.large),
            tint = appColors().textPrimary,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.medium),
        ) {
            // The top padding applies only when selected, which balances the slider's bottom
            // padding and keeps the name and slider centred against the icon.
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (isSelected) Spacing.large else 0.dp),
                text = name,
                color = appColors().textPrimary,
                style = LocalAppTypography.current.body.large,
            )
            if (isSelected) {
                VolumeSlider(
                    value = volume,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.small),
                    color = headerColor,
                    onValueChange = onVolumeChanged,
                )
            }
        }
        Box(modifier = Modifier.padding(vertical = Spacing.large)) {
            // While loading, the spinner takes the place of the switch, so the row cannot be
            // toggled until the pending state clears.
            if (isLoading) {
                LoadingAnimation(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(1.dp),
                    animationRes = 2131951690,
                    isPlaying = true,
                    loop = true,
                )
            } else {
                // The new checked value is thrown away, and only the tap is reported; the caller's
                // group rules decide whether anything changes.
                ToggleSwitch(checked = isOn, onCheckedChange = { onSpeakerSelected() })
            }
        }
    }
}

@Composable
public fun SpeakerSettingsScreen(navigation: NavController) {
    val termsViewModel: TermsViewModel = hiltViewModel()
    val documentViewModel: TermsDocumentViewModel = hiltViewModel()
    // Until both the terms state and the document text have emitted, combine produces nothing, and
    // the screen shows the initial pair of Loading and empty text.
    val documentText = documentViewModel.documentText.asFlow()
    val screenState = combine(termsViewModel.state, documentText) { state, text -> state to text }
        .collectAsState(initial = Pair<TermsState, CharSequence>(TermsState.Loading, ""))
    val documentUrl = termsViewModel.documentUrl.collectAsState()
    // Keyed on the URL, so the first composition loads the current document and every later URL
    // change loads it again.
    LaunchedEffect(documentUrl.value) {
        documentViewModel.loadDocument(documentUrl.value)
    }
    // Built once and kept across recompositions, so the actions hold the first view model and
    // NavController they were given.
    val actions = remember { TermsActions(termsViewModel, navigation) }
    val (state, text) = screenState.value
    when (state) {
        TermsState.Loading -> LoadingContent(onBack = actions::onBack)
        is TermsState.Failed -> ErrorContent(onBack = actions::onBack, onTryAgain = actions::tryAgain)
        is TermsState.Loaded -> {
            // A loaded region with no terms document falls back to the same error content as a
            // failed load.
            val document: RegionInventoryTopicDTO? = state.region.getDocument(DocumentType.TermsConditions)
            if (document == null) {
                ErrorContent(onBack = actions::onBack, onTryAgain = actions::tryAgain)
            } else {
                // Runs once each time this branch enters composition; leaving the Loaded state and
                // coming back calls onDocumentShown again.
                LaunchedEffect(Unit) {
                    termsViewModel.onDocumentShown()
                }
                TermsDocumentContent(
                    actions,
                    versionLabel(document.language?.version),
                    text,
                    resourceString(2132018884),
                )
            }
        }
        is TermsState.Accepted -> LaunchedEffect(Unit) {
            // Pops the screen once when the state becomes Accepted; this branch draws nothing.
            navigation.popBackStack()
        }
    }
}

/**
 * Extension to convert each ASCII character to lower case.
 */
public fun String.toLowerCaseAscii(): String {
    // Finding the first uppercase letter first means a string with none is returned as the same
    // instance, with no copy made; otherwise only characters from that index onward are checked.
    val index = indexOfFirst { it in 'A'..'Z' }
    if (index == -1) return this
    return toCharArray().also { arr ->
        for (i in index until arr.size) {
            val c = arr[i]
            // Setting bit 0x20 lowers the case: 'A' (0x41) becomes 'a' (0x61). The range check
            // keeps every other character unchanged.
            if (c in 'A'..'Z') arr[i] = (c.code or 0x20).toChar()
        }
    }.let(::String)
}

/**
 * Extension to convert each ASCII character to upper case.
 */
public fun String.toUpperCaseAscii(): String {
    val index = indexOfFirst { it in 'a'..'z' }
    if (index == -1) return this
    return toCharArray().also { arr ->
        for (i in index until arr.size) {
            val c = arr[i]
            // Clearing bit 0x20 with the 0x5F mask raises the case: 'a' (0x61) becomes 'A' (0x41).
            if (c in 'a'..'z') arr[i] = (c.code and 0x5F).toChar()
        }
    }.let(::String)
}

/** Simple equality check ignoring ASCII case. */
public fun String.equalsIgnoreCase(other: String): Boolean {
    if (this === other) return true
    // Strings of different lengths can never match, because the fold below changes case only one
    // character for one character.
    if (length != other.length) return false
    for (i in indices) {
        val c1 = this[i]
        val c2 = other[i]
        if (c1 == c2) continue
        // Offset from 'a' after folding to lower case; only letters (offset below 26) may differ in case
        val lower1 = ((c1.code or 0x20) - 'a'.code).toChar()
        if (lower1 >= '\u001a' || lower1 != ((c2.code or 0x20) - 'a'.code).toChar()) return false
    }
    return true
}
