package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.work.WorkUtils

/** [value]'s number of dp, kept across recompositions (the insights screen's bottom navigation height). */
@Composable
fun WorkUtils.rememberDp(value: Dp): Float = remember(value) { value.value }
