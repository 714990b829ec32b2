@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scenesupport

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.scenes4.SceneIconCoroutine
import app.scenes4.SceneViewModel
import app.ui2.AppTopBar
import com.selravik.system2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The select-new-scene screen's navigation and close callbacks: kind 0 gives the fragment's
 * navigation controller, any other kind finishes the scene activity.
 */
typealias SelectNewSceneOptionLambda = app.injection.FragmentActionLambda

/** What the select-new-scene screen's two options do. */
class SelectNewSceneOptionActions(
    private val sceneViewModel: SceneViewModel,
    private val navController: NavController,
) {
    /** A scene of the user's own: a fresh scene is edited, starting with its name and icon. */
    fun onOwnSceneClick() {
        @Suppress("UNCHECKED_CAST")
        sceneViewModel.viewModelScope.launch(block = SceneIconCoroutine(sceneViewModel, null) as suspend CoroutineScope.() -> Unit)
        navController.navigate(R.id.select_scene_icon_fragment)
    }

    /** A wake-up scene: its introduction comes first. */
    fun onWakeUpSceneClick() {
        navController.navigate(R.id.wake_up_introduction_fragment)
    }
}

/** [SelectNewSceneOptionScreen] for the fragment that passes the composer itself; composed again as a whole. */
fun selectNewSceneOptionScreen(actions: SelectNewSceneOptionActions, onClose: () -> Unit, composer: Composer, changed: Int) {
    invokeComposable(composer) { SelectNewSceneOptionScreen(actions, onClose) }
}

/** The first screen of creating a scene: the close cross, a title and one card per kind of scene. */
@Composable
fun SelectNewSceneOptionScreen(actions: SelectNewSceneOptionActions, onClose: () -> Unit) {
    Column {
        AppTopBar(
            rightContent = {
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close_button))
                }
            },
        )
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.select_new_scene_option_title), style = MaterialTheme.typography.headlineSmall)
            SceneOptionCard(
                title = stringResource(R.string.select_new_scene_option_own),
                description = stringResource(R.string.select_new_scene_option_own_description),
                onClick = actions::onOwnSceneClick,
            )
            SceneOptionCard(
                title = stringResource(R.string.select_new_scene_option_wake_up),
                description = stringResource(R.string.select_new_scene_option_wake_up_description),
                onClick = actions::onWakeUpSceneClick,
            )
        }
    }
}

@Composable
private fun SceneOptionCard(title: String, description: String, onClick: () -> Unit) {
    OutlinedCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
