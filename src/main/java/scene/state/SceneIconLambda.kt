/*
 * Title and subtitle rows for a lazy scene list; each resolves its GroupTitle to text during
 * composition and adds the same bottom spacing, so the two stack with an even gap.
 */
package scene.state

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants

@Composable
fun LazyItemScope.SceneTitleItem(state: SceneState) {
    ComposeVariants.Heading.Text(
        text = state.title.resolve(),
        modifier = Modifier.padding(bottom = Dimens.titleSpacing)
    )
}

@Composable
fun LazyItemScope.SceneSubtitleItem(state: SceneState) {
    ComposeVariants.Body.Text(
        text = state.subtitle.resolve(),
        modifier = Modifier.padding(bottom = Dimens.titleSpacing)
    )
}
