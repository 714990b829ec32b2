package ui

import androidx.compose.ui.Modifier
import app.ui2.debounceClickable

/** Clickable that takes one tap and ignores the quick repeats after it ([debounceClickable]). */
fun Modifier.clickableSingle(onClick: () -> Unit): Modifier = debounceClickable(onClick)
