package app.navigation.destinations

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import androidx.compose.runtime.Composable
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.appColors

/**
 * The scene details' bar (app.ui2.TestingScreen): the scene's name, the back arrow, a back press as the toolbar's back
 * (the details' BackHandler closes the editor), and save (the view's refresh: the edited scene saved on the hub).
 */
@Composable
fun TestingHeader(view: SceneView, state: SceneState) =
    AppTopBar(
        title = { Text(state.sceneName, color = appColors().textPrimary) },
        leftContent = { val back = LocalOnBackPressedDispatcherOwner.current; BackButton { back?.onBackPressedDispatcher?.onBackPressed() } },
        rightContent = { TextButton(onClick = view::refresh) { Text(stringResource(R.string.button_save)) } },
    )
