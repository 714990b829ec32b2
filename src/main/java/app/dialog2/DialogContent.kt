package app.dialog2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * The two separator bodies DialogSpecs.java wraps as dialogExit (FIRST: a divider line) and dialogFade (SECOND: a gap
 * of the item spacing), beside dialogEnter (SplashContent, the title); invoked as (composer, changed). No screen reads
 * these two yet; DialogSpecs builds them when it loads (ConfiguredLambda kind 12 reads its headings).
 */
enum class DialogContent(private val content: @Composable () -> Unit) : Function2<Composer, Int, Unit> {
    FIRST({ HorizontalDivider() }),
    SECOND({ Spacer(Modifier.height(Dimens.medium)) });

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
