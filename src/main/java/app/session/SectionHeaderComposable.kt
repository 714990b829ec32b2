/*
 * Defines two lazy-list header items that render a string resource as a LabelFirst label; they
 * differ only in their text and their vertical padding from Dimens.
 */
package app.session

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.legacy_app.R

/**
 * Medium spacing above and small spacing below the first header.
 */
internal val SectionHeaderComposable: @Composable LazyItemScope.() -> Unit = {
    ComposeVariants.LabelFirst(
        stringResource(R.string.section_header_first),
        Modifier.padding(top = Dimens.space_md, bottom = Dimens.space_sm)
    )
}

/**
 * Extra-large spacing above and extra-small spacing below, for the second header.
 */
internal val SectionHeaderSecondComposable: @Composable LazyItemScope.() -> Unit = {
    ComposeVariants.LabelFirst(
        stringResource(R.string.section_header_second),
        Modifier.padding(top = Dimens.space_xl, bottom = Dimens.space_xs)
    )
}
