/*
 * Draws an introduction page as one centered, padded column: a full-width picture, a heading, a
 * body text and a full-width button. The entry point takes Compose's compiled parameters and runs
 * its body through invokeComposable with the caller's composer. Clicks reach onAction; loading
 * disables the button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package infoscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.TextVariant
import com.selravik.system2.R

/** An introduction page: a picture, a title, a text and one button (the registration's info screen). */
object InfoScreens {
    /**
     * [imageRes] across the width ([imageAspect] width/height, 0 the picture's own), [title], [text], then the button
     * ([buttonLabel], else "Continue") that calls [onAction]; [loading] disables it.
     */
    @JvmStatic
    fun infoScreen(
        modifier: Modifier?, imageRes: Int, title: String, text: String, onAction: () -> Unit, loading: Boolean,
        imageAspect: Float, buttonLabel: String?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        // A null modifier falls back to the empty Modifier, so width and padding always apply.
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(Dimens.spaceMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val picture = Modifier.fillMaxWidth()
            // Only a positive imageAspect fixes the height from the width, e.g. 2f on a 300dp-wide
            // column gives 150dp; zero or negative keeps the picture's own proportions.
            Image(painterResource(imageRes), contentDescription = null, modifier = if (imageAspect > 0f) picture.aspectRatio(imageAspect) else picture)
            TextVariant.Primary.Heading.Text(title)
            TextVariant.Secondary.Body.Text(text)
            Button(onClick = onAction, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                // A null label shows the button_continue string resource.
                Text(buttonLabel ?: stringResource(R.string.button_continue))
            }
        }
    }
}
