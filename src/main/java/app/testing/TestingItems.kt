package app.testing

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneView
import app.navigation.destinations.TestSceneDialogDestination
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TriggerInfo
import app.tokens.Dimens
import app.ui2.AddTriggerRow
import app.ui2.appColors
import com.selravik.system2.R
import java.time.format.TextStyle
import java.util.Locale

/**
 * The scene test screen's list (app.ui2.TestingScreen): the scene's name, then the test's state: a spinner while
 * the scene loads, "running" while its test notice is up (TestSceneDialogDestination, set by startTesting), else
 * ready to run; then the scene's triggers (a time trigger by its time and days), a tap opens the trigger's set-up
 * (the view's showTrigger), and the add-trigger row (the view's onAddTrigger: the trigger choice).
 */
fun LazyListScope.testingItems(state: SceneState, view: SceneView, context: Context) {
    item("scene_name") {
        Text(state.sceneName, color = appColors().textPrimary, modifier = Modifier.fillMaxWidth().padding(Dimens.medium))
    }
    item("test_state") {
        when {
            state.loading -> CircularProgressIndicator(modifier = Modifier.padding(Dimens.medium))
            else -> Text(
                text = context.getString(
                    if (state.dialogState is TestSceneDialogDestination) R.string.scene_test_running else R.string.scene_test_ready,
                ),
                color = appColors().textSecondary,
                modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            )
        }
    }
    items(state.triggers.filterIsInstance<TriggerInfo>()) { trigger ->
        Text(
            text = when (trigger) {
                is TimeTrigger -> "${trigger.time} " +
                    trigger.days.joinToString(", ") { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
                else -> trigger.type.name
            },
            color = appColors().textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { view.showTrigger(trigger) }.padding(Dimens.medium),
        )
    }
    item("add_trigger") { AddTriggerRow(onClick = view::onAddTrigger) }
}
