/*
 * Shows the manage-room flow's last screen as a navigation destination body: a heading and a body
 * text from string resources, stacked in a full-size column with 16 dp padding and 16 dp gaps,
 * with a Done button at the bottom. Done finishes the activity reached through
 * rememberContextHelper, so it closes the whole activity, not just this destination.
 */
package app.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.tokens.LocalSkapaTypesets
import app.ui2.PrimaryButton
import app.ui2.rememberContextHelper
import com.selravik.system2.R

/** The manage-room flow's last screen (route manageRoomSuccess, ManageRoomNavigator.showSuccess). */
object ManageRoomSuccessContent {
    /** The confirmation that the room's changes are saved; Done closes room management. */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val holder = rememberContextHelper()
        val typesets = LocalSkapaTypesets.current
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.manage_room_success_title), style = typesets.heading.primary)
            Text(stringResource(R.string.manage_room_success_text), style = typesets.body.regular)
            // The weighted spacer takes all the height left over in the full-size column, which
            // pushes the Done button to the bottom edge.
            Spacer(Modifier.weight(1f))
            PrimaryButton(text = stringResource(R.string.done), onClick = { holder.activity.finish() })
        }
    }
}
