package app.scenes5

import androidx.compose.runtime.Composable
import app.ui.components.CloseButton
import app.ui2.AppTopBar
import app.ui2.BackButton

/**
 * A screen's top bar with [title] in the middle, a back arrow that calls [onBack] and a close
 * cross that calls [onClose] (the sensor event action screen's bar, ScreenContentLambda; the
 * imported app.ui.compose5 form takes composable slots, not callbacks). Kept in this package so
 * that form's three-slot callers stay unambiguous.
 */
@Composable
fun TopBarContent(
    title: @Composable () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) = AppTopBar(
    title = title,
    leftContent = { BackButton(onBack) },
    rightContent = { CloseButton(onClose) },
)
