/*
 * Draws one lazy-list item of a settings section: a header image with an animated overlay, a
 * title, a body text, then the fragment's toggle and info rows. The instance is itself the item
 * lambda the list calls, and invoke passes the list's composer to invokeComposable, which runs
 * Content. Content reads only the constructor values, so changed flags or callbacks reach the
 * screen only through a new instance. The suppression lets the file use Compose runtime internals
 * such as invokeComposable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.BasicText
import app.ui.components2.ScreenComposables
import app.tokens.SkapaTypesetFactory
import app.tokens.Dimens
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment

class ControlAnywhereSectionContent(
    private val fragment: ControlAnywhereFragment,
    private val grayscale: Boolean,
    private val enabledFlag: Boolean,
    private val showDescription: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val onInfo: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    /** The lazy list item body ControlAnywhereScreenContent hands to the list: [Content] with the item's composer. */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer) { scope.Content() }

    /**
     * Needs the LazyItemScope receiver because the header box sizes itself against the list's
     * parent with fillParentMaxHeight.
     */
    @Composable
    fun LazyItemScope.Content() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The header takes 36% of the list's viewport height, and the bottom padding falls
            // inside that height. On a 1000 px viewport the box is 360 px and the image gets 360
            // px minus contentPadding.
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillParentMaxHeight(0.36f)
                    .padding(bottom = Dimens.contentPadding)
            ) {
                Image(
                    painter = painterResource(2131230914),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                    colorFilter = if (!grayscale) {
                        ColorFilter.colorMatrix(ColorMatrix(GRAYSCALE_MATRIX))
                    } else {
                        null
                    },
                )
                // The overlay built by ScreenComposables(fragment, 2) is shown only while
                // grayscale is false. It fades and expands in, and fades and shrinks out.
                AnimatedVisibility(
                    visible = !grayscale,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    content = ScreenComposables(fragment, 2),
                )
            }
            val typesets = SkapaTypesetFactory.typesetsLocal.current
            BasicText(
                text = stringResource(2132018932),
                style = typesets.heading.titleStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
                    .padding(top = Dimens.sectionSpacing),
            )
            BasicText(
                text = stringResource(2132020434),
                style = typesets.body.regularStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
                    .padding(top = Dimens.itemSpacing),
            )
            // The toggle gets the constructor flags unchanged along with onToggle, and this item
            // holds no toggle state of its own, so a new enabledFlag needs a new instance.
            fragment.ControlAnywhereToggle(Modifier.padding(top = Dimens.sectionSpacing), grayscale, enabledFlag, showDescription, onToggle)
            fragment.ControlAnywhereInfo(Modifier.padding(top = Dimens.itemSpacing), onInfo)
        }
    }

    /**
     * The three colour rows are identical, so red, green and blue all become the same weighted sum
     * while alpha passes through. A pure red pixel becomes 0.213 in every channel.
     */
    companion object {
        // Zero-saturation colour matrix
        private val GRAYSCALE_MATRIX = floatArrayOf(
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f,
        )
    }
}
