package app.scenes.trigger

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui2.BackButton
import com.selravik.system2.R

// The slots of the sunset/sunrise trigger screen's top bar (SunsetTriggerTopBarContent): a new
// trigger has back, the trigger's kind ("Sunrise or sunset") and Save; an existing one has the
// scene's name and also offers to delete it.

@Composable
internal fun TriggerTopBarTitle(state: SunsetTriggerState) {
    Text(stringResource(R.string.screen_section_lambda_sun_title))
}

@Composable
internal fun TriggerTopBarNavigation(actions: SunsetSunriseListener) {
    BackButton(actions::onBack)
}

@Composable
internal fun TriggerTopBarActions(actions: SunsetSunriseListener) {
    TextButton(onClick = actions::onSaveClicked) {
        Text(stringResource(R.string.button_save))
    }
}

@Composable
internal fun EditTriggerTopBarTitle(state: SunsetTriggerState) {
    Text(state.sceneName)
}

@Composable
internal fun EditTriggerTopBarNavigation(actions: SunsetSunriseListener) {
    BackButton(actions::onBack)
}

@Composable
internal fun EditTriggerTopBarActions(actions: SunsetSunriseListener) {
    IconButton(onClick = actions::onDeleteClicked) {
        Icon(painterResource(R.drawable.icon_trash), contentDescription = null)
    }
    TextButton(onClick = actions::onSaveClicked) {
        Text(stringResource(R.string.button_save))
    }
}
