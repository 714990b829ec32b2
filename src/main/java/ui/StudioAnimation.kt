package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ShowProgressIndicator

/** The studio screen's animation: the app's progress animation, played [iterations] times (ShowProgressIndicator). */
@Composable
fun StudioAnimation(iterations: Int, modifier: Modifier) = ShowProgressIndicator(iterations, modifier)
