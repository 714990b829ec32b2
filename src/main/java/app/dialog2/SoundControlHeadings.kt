/*
 * Supplies the sound-control list's two heading rows as enum constants that can be passed wherever
 * a function of item scope, composer and changed flags is expected. Each constant keeps its
 * composable body, and invoke casts that body to the three-argument shape, so a caller must supply
 * a live composer.
 */
package app.dialog2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The compiled bodies of the sound-control list's heading items that DialogSpecs wraps (title, subtitle;
 * ConfiguredLambda kind 12), each a lazy list item: invoked as (item scope, composer, changed).
 */
enum class SoundControlHeadings(private val content: @Composable LazyItemScope.() -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    TITLE({
        Text(
            text = stringResource(R.string.select_speaker_title),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            style = LocalTypesets.current.heading.style,
        )
    }),
    /**
     * Padding above the title and below the subtitle keeps the two rows together as one block,
     * apart from the list.
     */
    SUBTITLE({
        Text(
            text = stringResource(R.string.select_speaker_description),
            modifier = Modifier.padding(bottom = Dimens.itemSpacing),
            style = LocalTypesets.current.body.style,
            color = AppTheme.colors.textSecondary,
        )
    });

    /**
     * At runtime a composable lambda with a receiver takes the composer and changed flags as
     * trailing arguments, which is what makes this cast line up with invoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, changed)
}
