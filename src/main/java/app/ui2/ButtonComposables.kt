/*
 * Draws an icon, a themed label and an action button, and hashes values. DrawIcon swaps in a
 * bordered local image for tool previews and passes everything to c_2.a otherwise; DrawLabel hosts
 * a platform TextView in Compose; DrawActionButton applies the current typeset's action style to
 * StyledButton.
 */
package app.ui2

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.tokens.AppTypesetFactory
import ui.sizing.c_2

object ButtonComposables {

    @Composable
    fun DrawIcon(
        icon: Any?,
        modifier: Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null,
        transform: (Any?) -> Any? = { it },
    ) {
        // LocalInspectionMode is true in a tool preview rather than on a device; an Int icon is
        // then used as a drawable resource id, and anything else uses the fixed id.
        if (LocalInspectionMode.current) {
            // In inspection mode, show a local drawable with a border instead of loading the model.
            val resId = if (icon is Int) icon else 2131232027
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = modifier.then(Modifier.border(1.dp, AppTheme.colors().borderColor, RectangleShape)),
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        } else {
            c_2.a(icon, null, modifier, alignment, contentScale, alpha, colorFilter, transform)
        }
    }

    @Composable
    @JvmStatic
    fun DrawLabel(modifier: Modifier, text: CharSequence) {
        // TextView.setTextColor takes a packed ARGB Int, not a Compose Color, so the theme colour
        // is read in composition and converted here.
        val textColor = AppTheme.colors().textColor.toArgb()
        // The factory creates the TextView once, while update reapplies text and colour on later
        // recompositions.
        AndroidView(
            factory = { context -> TextView(context) },
            modifier = modifier,
            update = { view ->
                view.text = text
                view.setTextColor(textColor)
            }
        )
    }

    @Composable
    @JvmStatic
    fun DrawActionButton(label: String?, onAction: () -> Unit) {
        // A null label becomes an empty string rather than failing.
        StyledButton(
            text = label.orEmpty(),
            style = AppTypesetFactory.typesetsLocal.current.body.actionTextStyle,
            onClick = onAction
        )
    }

    // Murmur3-style smearing of the hash code.
    fun hashOf(value: Any?): Int {
        // Multiplying in Long then calling toInt keeps the same low 32 bits as Int overflow would;
        // a null value hashes to 0 and stays 0 through both products and the rotation.
        return (Integer.rotateLeft(((value?.hashCode() ?: 0) * -862048943L).toInt(), 15) * 461845907L).toInt()
    }
}
