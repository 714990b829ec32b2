/*
 * Provides two fixed lazy-list items for the scene trigger guide: a title and a subtitle. Each
 * renders a text variant from a string resource, with large bottom padding to separate it from
 * what follows. As vals, both lambdas are created once and reused.
 */
package scene2

import com.selravik.system2.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.TextVariant as ComposeVariants

object LazyItemLambda {

    val TITLE_ITEM: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(bottom = Dimens.paddingLarge)
        ComposeVariants.Title.Content(
            stringResource(R.string.triggers_scene_guide_title),
            modifier,
        )
    }

    val SUBTITLE_ITEM: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(bottom = Dimens.paddingLarge)
        ComposeVariants.Subtitle.Content(
            stringResource(R.string.triggers_scene_guide_subtitle),
            modifier,
        )
    }
}
