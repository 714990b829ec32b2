package app.ui.navigation

import androidx.compose.runtime.Composable
import app.ui.components.CloseButton
import app.ui2.AppTopBar

/** The top bar of a step in a flow: the close button, which leaves the whole flow ([closeFlow]). */
@Composable
fun CloseFlowHeader(closeFlow: () -> Unit) = AppTopBar(leftContent = { CloseButton(closeFlow) })
