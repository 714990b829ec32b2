package app.ui2

import androidx.compose.runtime.Composable
import app.fenneto.FenneToViewModel
import app.lifecycle.LifecycleListener
import app.ui.compose5.FenneToScreen
import fenneto.ui.FenneToState

@Composable
fun ActivityLogSection(
    /** The current state*/
    state: FenneToState,
    /** The view model*/
    viewModel: FenneToViewModel
) {
    FenneToScreen(state, viewModel)
}

/** Returns the trimmed text between [startAfter] and [stopPor]; a missing marker falls back to the start or the end of input. */
fun substringBetween(input: String, startAfter: String, stopPor: String): String {
    if (input.isEmpty()) {
        return ""
    }

    var start = 0
    // The stop marker is searched from the start of input, not after the start marker, so if it
    // comes first, start passes end and the result is empty.
    var end = input.indexOf(stopPor)

    val startPosition = input.indexOf(startAfter)

    if (startPosition != -1) {
        start = startPosition + startAfter.length
    }

    if (end == -1) {
        end = input.length
    }

    if (start > end) {
        return ""
    }

    return input.substring(start, end).trim()
}

/** Keeps only letters, digits, '.', '=', '-' and spaces. */
fun stripUnsafeChars(input: String): String {
    val output = StringBuilder()
    val safeChars = listOf('.', '=', '-', ' ')
    for (i in 0 until input.length) {
        // isLetterOrDigit is Unicode-aware, so accented and non-Latin letters and digits are kept
        // as well.
        if (input[i].isLetterOrDigit() || safeChars.contains(input[i])) {
            output.append(input[i])
        }
    }
    return output.toString()
}

abstract class BaseComposables : LifecycleListener {
    override fun onStart() {}
    override fun onStop() {}
}
