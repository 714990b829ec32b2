package app.testing

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneView
import app.navigation.destinations.TestSceneDialogDestination
import app.tokens.Dimens
import app.ui2.appColors
import com.selravik.system2.R

/**
 * The scene test screen's list (app.ui2.TestingScreen): the scene's name, then the test's state: a spinner while
 * the scene loads, "running" while its test notice is up (TestSceneDialogDestination, set by startTesting), else
 * ready to run.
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
}
