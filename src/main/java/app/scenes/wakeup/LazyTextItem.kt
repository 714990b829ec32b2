/*
 * Provides two fixed rows for a lazy list, a header and a footer, each drawn as padded Text from a
 * string resource. The private constructor limits instances to the two companion values. Content
 * extends LazyItemScope, so it can only be called from inside a lazy list item.
 */
package app.scenes.wakeup

import com.selravik.system2.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography as topographyStyle
import androidx.compose.material3.Text

class LazyTextItem private constructor(private val kind: Int) {
    companion object {
        val HEADER_ITEM = LazyTextItem(0)
        val FOOTER_ITEM = LazyTextItem(1)
    }

    @Composable
    fun LazyItemScope.Content() = when (kind) {
        // Kind 0 is HEADER_ITEM and uses the heading style; FOOTER_ITEM falls to else and uses the
        // body style.
        0 ->
            Text(
                text = stringResource(R.string.select_devices_header),
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                style = topographyStyle.current.heading.textStyle,
            )
        else ->
            Text(
                text = stringResource(id = R.string.json),
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                style = topographyStyle.current.body.textStyle,
            )
    }
}
