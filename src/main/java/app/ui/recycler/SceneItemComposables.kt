package app.ui.recycler

import app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui2.AppTheme
import app.ui2.stringResource

/**
 * Scene list item composables:
 *   - [HEADER]: the section heading, padded horizontally and vertically, in the heading typeset
 *   - [BODY]: the section description, padded horizontally, in the description color
 *   - [FOOTER]: the trailing hint, padded horizontally and vertically, in the hint color
 */
internal object SceneItemComposables {

    /**
     * String suffixes run 2, 1, 0 from heading to footer; keep that mapping when editing strings.
     */
    @JvmField
    val HEADER: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.addddddddddddddds_scenes_2),
            modifier = Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
            style = SkapaTypesetFactory.typesetsLocal.current.heading.section
        )
    }

    /**
     * Only horizontal padding here, so vertical spacing comes from the heading and footer around
     * it.
     */
    @JvmField
    val BODY: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.addddddddddddddds_scenes_1),
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            color = AppTheme.colors().descriptionText,
            style = SkapaTypesetFactory.typesetsLocal.current.body.description
        )
    }

    /**
     * Each item is a lambda value of LazyItemScope type, so it can be passed directly as lazy list
     * item content.
     */
    @JvmField
    val FOOTER: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.addddddddddddddds_scenes_0),
            modifier = Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
            color = AppTheme.colors().hintText,
            style = SkapaTypesetFactory.typesetsLocal.current.body.hint
        )
    }
}
