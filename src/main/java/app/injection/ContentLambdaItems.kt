@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.TextVariant
import com.selravik.system2.R

/**
 * The fixed items of ContentLambda's settings pages (kinds 0-2): a page opens with its header space and title, an
 * information page has a spacer and its text, a link page its link line and footer; the page's one action follows
 * them ([CallbackItemContent]).
 */
internal object SettingsLazyContent {
    val HeaderItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(Dimens.spaceMedium)) }

    val TitleItem: @Composable LazyItemScope.() -> Unit = {
        TextVariant.Primary.Heading.Text(stringResource(R.string.settings_page_title), Modifier.padding(horizontal = Dimens.spaceMedium))
    }

    val SpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(Dimens.spaceSmall)) }

    val InfoItem: @Composable LazyItemScope.() -> Unit = {
        TextVariant.Secondary.Body.Text(stringResource(R.string.settings_page_info), Modifier.padding(horizontal = Dimens.spaceMedium))
    }

    val LinkItem: @Composable LazyItemScope.() -> Unit = {
        TextVariant.Primary.Body.Text(stringResource(R.string.button_learn_more), Modifier.padding(horizontal = Dimens.spaceMedium))
    }

    val FooterItem: @Composable LazyItemScope.() -> Unit = {
        TextVariant.Secondary.Body.Text(stringResource(R.string.settings_page_footer), Modifier.padding(Dimens.spaceMedium))
    }
}

/**
 * The action item of ContentLambda's pages, by kind (the scope argument is not read): a button that calls [callback].
 * Taken as (no file names the labels): 0 Continue, 1 Done, 28 Save, 29 OK as the page's main button; 2, 4 and 18
 * (the list's trailing link, built by ContentLambda kinds 2, 7 and 9) Learn more / Close as a text button.
 */
internal class CallbackItemContent(private val callback: () -> Unit, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val label = when (kind) {
            0 -> R.string.button_continue
            1 -> R.string.button_done
            28 -> R.string.button_save
            29 -> R.string.button_ok
            2, 18 -> R.string.button_learn_more
            4 -> R.string.button_close
            else -> throw IllegalArgumentException("CallbackItemContent kind $kind has no item")
        }
        invokeComposable(composer) {
            val modifier = Modifier.fillMaxWidth().padding(Dimens.spaceMedium)
            if (kind == 2 || kind == 4 || kind == 18) {
                TextButton(onClick = callback, modifier = modifier) { Text(stringResource(label)) }
            } else {
                Button(onClick = callback, modifier = modifier) { Text(stringResource(label)) }
            }
        }
    }
}

/** ContentLambda kinds 7 and 9 build their action item under this name: [CallbackItemContent] of that kind. */
internal fun ComposeVariants(callback: () -> Unit, kind: Int): CallbackItemContent = CallbackItemContent(callback, kind)
