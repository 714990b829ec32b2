@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The room list's footer in the compiled form LambdaDispatcher kind 2 calls: "tap to add a room"; its handler
 * (ActionLambda kind 0) adds the room and scrolls the list back to its top, where the new room shows.
 */
object FooterButtons {
    @JvmStatic
    fun FooterButton(onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
            Text(stringResource(R.string.general_tap_to_add_room))
        }
    }
}
