package app.ui2

import androidx.compose.runtime.Composable

/** The settings screens of SettingsComposables.kt under the class name the compiled Java bodies call them by. */
object SettingsComposables {

    /** [app.ui2.FaqScreen]: the FAQ list with its close, retry and help actions (dashboard.ui ComposeContentLambda kind 2). */
    @JvmStatic
    @Composable
    fun FaqScreen(faqs: List<Any?>, onCloseClicked: () -> Unit, onRetryClicked: () -> Unit, onHelpClicked: () -> Unit) =
        app.ui2.FaqScreen(faqs, onCloseClicked, onRetryClicked, onHelpClicked)

    /** [app.ui2.StatefulContent]: the wake-up step's info screen (app.scenes.wakeup.SceneScreenLambda's other kind). */
    @JvmStatic
    @Composable
    fun StatefulContent(state: app.trigger.ui.SceneState, actions: app.scenes4.DeviceConfigViewModel) =
        app.ui2.StatefulContent(state, actions)
}
