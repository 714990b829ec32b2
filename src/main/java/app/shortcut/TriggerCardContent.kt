/*
 * Renders one of three trigger card layouts chosen by variant. For variants 0 and 1, description
 * must be a String; for any other value it must be a () -> Unit click callback. Render casts its
 * untyped scope to ColumnScope for variant 0 and to LazyItemScope otherwise, so a mismatched scope
 * or description throws ClassCastException. The secondary constructor fixes variant to 0, giving
 * the labeled-field layout. title is used as a resource id in every layout.
 */
package app.shortcut

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import app.ui2.iconItem as LabeledField
import androidx.compose.ui.res.stringResource
import fields.LabelWithDescription
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

class TriggerCardContent(
    private val title: Int,
    private val variant: Int,
    private val description: Any?,
) {
    constructor(
        description: String,
        title: Int,
    ) : this(
        title,
        0,
        description
    )

    // Picks the content to render from the variant
    @Composable
    fun Render(scope: Any?) {
        // For example, variant 1 with a LazyItemScope draws a full-width image, and variant 2 or
        // any other value draws the heading row with a tappable icon.
        when (variant) {
            0 -> (scope as ColumnScope).Content()
            1 -> (scope as LazyItemScope).Content()
            else -> (scope as LazyItemScope).Content4()
        }
    }

    @Composable
    fun ColumnScope.Content() {
        // title serves as the icon resource here, and the description slot gets the empty_string
        // resource.
        LabeledField(
            icon = title,
            label = LabelWithDescription(
                header = description as String,
                description = stringResource(id = R.string.empty_string),
            )
        )
    }

    @Composable
    fun LazyItemScope.Content() {
        // title is a drawable id here, and the String description becomes the accessibility text.
        // ContentScale.Fit keeps the image's aspect ratio within the full width.
        Image(
            painter = painterResource(title),
            contentDescription = description as String,
            modifier = Modifier
                .fillMaxWidth(1f),
            contentScale = ContentScale.Fit
        )
    }

    @Composable
    fun LazyItemScope.Content4() {
        // A fixed 60dp row puts the heading at the start and the icon at the end, both vertically
        // centered.
        Row(
            modifier = Modifier
                .padding(top = Dimens.spacingTop)
                .height(60.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // In this layout title is a string resource id, not a drawable.
            Text(
                text = stringResource(id = title) ,
                style = SkapaTypesetFactory.typesetsLocal.current.heading.textStyle ,
                color = AppTheme.colors.text,
                modifier = Modifier
                    .padding(start = Dimens.spacingStart)
            )
            // Casting is checked against the function type, so a non-function description throws
            // here during composition, before any click.
            @Suppress("UNCHECKED_CAST")
            val onClick = description as () -> Unit
            // SrcIn tinting paints the icon in the theme text color while keeping its own alpha
            // shape. Tapping the icon calls the callback.
            Image(
                painter = painterResource(id = 2131231674),
                colorFilter = ColorFilter.tint(
                    AppTheme.colors.text,
                    BlendMode.SrcIn),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimens.spacingStart)
                    .clickable { onClick() }
            )
        }
    }
}
