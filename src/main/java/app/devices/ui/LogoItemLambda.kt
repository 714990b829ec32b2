/*
 * Renders one lazy-list item of a scene screen, choosing by kind between a heading line and a body
 * line taken from the screen state. Both branches run the same skip check and use the same bottom
 * padding. They differ only in which text they show and how that text is resolved.
 */
package app.devices.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens

internal class LogoItemLambda(
    private val state: SceneScreenState,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, params: Int) {
        when(kind){
            0 -> {
                // This skips only when bit 0 of params is clear, bit 4 is set and the composer
                // allows skipping; for example, params 16 gives 16 and may skip, while 17 gives 17
                // and renders.
                if ((params and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeVariants.IconLabel.render(
                        state.heading.resolve(composer, 0),
                        Modifier.padding(bottom = Dimens.textBottomPadding),
                        null,
                        null,
                        null,
                        composer,
                        0,
                        28
                    )
                }
            }

            else -> {
                if ((params and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeVariants.Body.bodyText(
                        state.pageTitle.resolveWithResources(composer.consume(LocalContext).resources),
                        Modifier.padding(bottom = Dimens.textBottomPadding),
                        null,
                        ColorProviderFunction.light,
                        null,
                        composer,
                        0,
                        20
                    )
                }
            }
        }
    }
}
