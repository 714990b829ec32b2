/*
 * Holds reusable composable pieces for the trigger picker. There are two text blocks written as
 * lazy list item content, and color lambdas shaped to replace a component's computed color with a
 * fixed palette color.
 */
package scene.trigger.ui

import com.selravik.system2.R
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens
import app.tokens.LocalSkapaColors
import app.tokens.DarkSkapaColors
import app.tokens.textEmphasis
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object LazyItemContent {

    /**
     * Both text items use Dimens.horizontalPadding on each side, so they stay aligned with each
     * other.
     */
    val selectDeviceText: @Composable LazyItemScope.() -> Unit = {
        ComposeVariants.Primary.bodyText(
            stringResource(id = R.string.product_detail_scene__trigger_select_device),
            Modifier.padding(horizontal = Dimens.horizontalPadding),
        )
    }

    val selectInfoText: @Composable LazyItemScope.() -> Unit = {
        ComposeVariants.Secondary.textFieldLabel(
            stringResource(id = R.string.product_detail_scene__trigger_select_info),
            Modifier.padding(horizontal = Dimens.horizontalPadding),
        )
    }

    // The color lambdas below ignore the incoming color and return a fixed palette color
    val darkBaseContentColor: @Composable (Color) -> Color = { _ ->
        DarkSkapaColors.darkColors.textEmphasis
    }

    /**
     * Like the content color above, this reads the dark palette directly, so text and icon match
     * whatever theme LocalSkapaColors provides.
     */
    val darkBaseIconColor: @Composable (Color) -> Color = { _ ->
        DarkSkapaColors.darkColors.textEmphasis
    }

    /**
     * The primary and secondary variants read LocalSkapaColors.current, so they follow the palette
     * provided by the surrounding composition and must be called inside it.
     */
    val primaryContentColor: @Composable (Color) -> Color = { _ ->
        LocalSkapaColors.current.primaryColor
    }

    val primaryIconColor: @Composable (Color) -> Color = { _ ->
        LocalSkapaColors.current.primaryColor
    }

    val secondaryContentColor: @Composable (Color) -> Color = { _ ->
        LocalSkapaColors.current.secondaryColor
    }
}
