package app.trigger.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui2.AppTopBar
import app.ui2.BackButton

/** The wake-up time trigger screen's top bar (SchedulePickerKt.TitledSection): the scene's name, back calls onBack. */
@Composable
fun ScreenContentComposable(state: SceneState, callbacks: PickerCallbacks) =
    AppTopBar(title = { Text(state.sceneName) }, leftContent = { BackButton(callbacks::onBack) })
