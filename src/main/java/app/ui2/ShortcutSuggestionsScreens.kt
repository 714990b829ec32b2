/*
 * Builds the Compose screens for picking a remote shortcut, plus helpers for stored scheduling
 * settings. StateContent draws nothing while loading, pops the back stack once the device is
 * removed, and otherwise passes the state through DeviceContent to the suggestions list.
 * SuggestionsContent shows a title and three press rows for whichever button was clicked.
 * ResultScreen draws its result content and adds a success dialog on success. The remaining
 * functions read content URI triggers from bytes and map integers to and from 1-based codes,
 * throwing on values they don't know.
 */
@file:JvmName("ShortcutSuggestionsScreens")
package app.ui2

import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.work.Constraints
import app.R
import app.tokens.SkapaSpacing
import app.tokens.SkapaTypesetFactory
import app.ui.dialogs.SuccessDialog
import app.ui.pressaction.singlePressRow
import app.ui.result.ResultActions
import app.ui.result.ResultState
import app.ui.result.ResultStatus
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2LottieAnimationState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_core.model.Device
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.LinkedHashSet

@Composable
fun SuggestionsContent(
    state: LanroVik2SuggestionsUiState,
    onSelect: (String, device: Device?, firstButtonDevice: Device?) -> Unit
) {
    Column {
        // If button2Device is null its id is null, so this is true when clickedButtonDeviceId is
        // also null.
        val isButton2 = state.clickedButtonDeviceId == state.button2Device?.id
        val deviceName = stringResource(
            if (isButton2) R.string.shortcut_remote_2
            else R.string.shortcut_remote
        )

        // Any clicked id other than button1's, null included, picks button2's value; the next two
        // choices follow the same rule, which is separate from the isButton2 test above.
        val singlePressType =
            if (state.clickedButtonDeviceId == state.button1Device?.id) state.singlePressTypeButton1
            else state.singlePressTypeButton2

        val doublePressType =
            if (state.clickedButtonDeviceId == state.button1Device?.id) state.doublePressTypeButton1
            else state.doublePressTypeButton2

        val longPressType =
            if (state.clickedButtonDeviceId == state.button1Device?.id) state.longPressTypeButton1
            else state.longPressTypeButton2

        Text(
            text = stringResource(R.string.screens_shortcut_remote_shortcut_title, deviceName),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = SkapaTypesetFactory.typesetsLocal.current.heading.style
        )

        // Titles are resolved here during composition because stringResource cannot be called
        // inside the onClick lambdas; each one embeds deviceName.
        val singlePressTitle = stringResource(
            R.string.shortcut_remote_2_on_tap_with_one_button,
            deviceName
        )
        val doublePressTitle = stringResource(
            R.string.device_shortcut_link_shortcut_double_press_title,
            deviceName
        )
        val longPressTitle = stringResource(
            R.string.shortcut_remote_on_remote_hold,
            deviceName
        )

        // Each row passes only its own title; both device arguments of onSelect are always null
        // from this screen.
        singlePressRow(
            modifier = Modifier.padding(top = SkapaSpacing.sectionGap),
            pressType = singlePressType,
            onClick = {
                onSelect(
                    singlePressTitle,
                    null,
                    null
                )
            }
        )
        singlePressRow(
            modifier = Modifier.padding(top = SkapaSpacing.sectionGap),
            pressType = doublePressType,
            onClick = {
                onSelect(
                    doublePressTitle,
                    null,
                    null
                )
            }
        )
        singlePressRow(
            modifier = Modifier.padding(top = SkapaSpacing.sectionGap),
            pressType = longPressType,
            onClick = {
                onSelect(
                    longPressTitle,
                    null,
                    null
                )
            }
        )
    }
}

@Composable
fun DeviceContent(
    modifier: Modifier,
    state: LanroVik2SuggestionsUiState,
    onSelect: (name: String, device1: Device?, device2: Device?) -> Unit,
    listState: SuggestionsListState,
    onProgress: (progress: Float) -> Unit
) {
    // Without a device nothing at all is drawn.
    val device = state.device ?: return

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        ShortcutSuggestionsScreens(
            device = device,
            state = state,
            onProgress = onProgress,
            listState = listState,
            onSelect = onSelect
        )
    }
}

@Composable
fun StateContent(
    navController: NavController,
    modifier: Modifier,
    state: LanroVik2SuggestionsUiState,
    onSelect: (name: String, device1: Device?, device2: Device?) -> Unit,
    listState: SuggestionsListState,
    onProgress: (progress: Float) -> Unit
) {
    // While loading, the screen stays empty and none of the steps below run.
    if (state.isLoading) {
        return
    }

    if (state.isDeviceRemoved) {
        // Keyed on Unit, the pop runs once while this effect stays in composition, not on every
        // recomposition; the content below is still drawn in the same pass.
        LaunchedEffect(Unit) {
            navController.popBackStack()
        }
    }

    DeviceContent(
        Modifier.padding(top = SkapaSpacing.sectionGap),
        state = state,
        onSelect = onSelect,
        listState = listState,
        onProgress = onProgress
    )
}

@Composable
fun LottieAnimation(
    isPlaying: Boolean,
    modifier: Modifier,
    state: LanroVik2LottieAnimationState,
    onProgress: (progress: Float) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(Modifier.fillMaxWidth().wrapContentSize()) {
            // Plays between the state's start and end progress, starting at frame 0, and reports
            // progress through onProgress.
            WithLottieAnimation(
                modifier = Modifier
                    .padding(start = SkapaSpacing.edgeInset, top = SkapaSpacing.edgeInset)
                    .fillMaxSize(),
                startProgress = state.startProgress,
                endProgress = state.endProgress,
                startFrame = 0f,
                isPlaying = isPlaying,
                onProgress = onProgress
            )
        }
    }
}

@Composable
fun ResultScreen(
    state: ResultState,
    actions: ResultActions
) {
    ResultContent(state, actions)
    // ResultContent is always drawn; on Success the dialog is layered on top, and confirming it
    // calls actions.onSuccess.
    when (state.status) {
        ResultStatus.Initial -> Unit
        ResultStatus.Success -> {
            val message = stringResource(2132018924)
            SuccessDialog(
                text = message,
                onConfirm = actions::onSuccess
            )
        }
    }
}

/**
 * Expects an object stream holding an int count followed by that many pairs of a UTF string URI
 * and a boolean descendants flag. For example, count 2 yields two triggers in the order they were
 * written.
 */
fun bytesToContentUriTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
    val set = LinkedHashSet<Constraints.ContentUriTrigger>()
    // An empty array returns before ObjectInputStream is built, since that constructor first reads
    // a stream header.
    if (bytes.isEmpty()) {
        return set
    }
    ByteArrayInputStream(bytes).use { stream ->
        try {
            ObjectInputStream(stream).use { input ->
                val count = input.readInt()
                // A zero or negative count runs no iterations and leaves the set empty.
                for (i in 0 until count) {
                    val uri = Uri.parse(input.readUTF())
                    val isTriggeredForDescendants = input.readBoolean()
                    // LinkedHashSet keeps the order of reading, and a trigger equal to one already
                    // added is not stored twice.
                    set.add(Constraints.ContentUriTrigger(uri, isTriggeredForDescendants))
                }
            }
        } catch (e: IOException) {
            // On an IOException the triggers read before the failure stay in the returned set, so
            // a truncated stream gives a partial result rather than an error.
            e.printStackTrace()
        }
    }
    return set
}

// Enum values are handled as 1-based codes.
fun toBackoffPolicy(value: Int): Int =
    when (value) {
        // For example 0 gives 1 and 1 gives 2; a negative value or 2 throws.
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }

fun toNetworkType(value: Int): Int =
    when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> {
            // The last network type is only accepted from API 30 on.
            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            6
        }
    }

fun toOutOfQuotaPolicy(value: Int): Int =
    when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }

fun toState(value: Int): Int =
    when (value) {
        // Inputs 0 to 5 map to 1 to 6; stateToInt below reverses this, so stateToInt(toState(n))
        // returns n.
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }

fun stateToInt(state: Int): Int {
    // The state code is 1-based; this yields its ordinal.
    val ordinal = state - 1
    // For example code 3 gives ordinal 2. Codes outside 1 to 6 throw NoWhenBranchMatchedException,
    // not the IllegalArgumentException thrown by the converters above.
    return when (ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw NoWhenBranchMatchedException()
    }
}
