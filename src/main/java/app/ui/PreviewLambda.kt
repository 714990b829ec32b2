/*
 * Holds preview composables as fields of a singleton object. The @JvmField annotation exposes each
 * field to Java as a static field instead of a getter. Each field is a no-argument composable
 * lambda. Some fields build their own layout, and others delegate to shared preview screens.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.previews.ListContentLambda
import app.ui2.ContentScaffoldPreview
import app.ui2.ScreenPreview

object PreviewLambda {
    @JvmField
    val iconLabelPreview: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The painter and the content description are both looked up by integer resource id.
            Image(
                painter = painterResource(2131231512),
                contentDescription = stringResource(2132018981),
            )
        }
    }

    @JvmField
    val spacerPreview: @Composable () -> Unit = {
        Spacer(Modifier.height(100.dp))
    }

    @JvmField
    val buttonPreview: @Composable () -> Unit = {
        LazyColumn(content = remember { ListContentLambda(2) })
    }

    @JvmField
    val placeholderPreview3: @Composable () -> Unit = {}

    @JvmField
    val placeholderPreview4: @Composable () -> Unit = {}

    @JvmField
    val placeholderPreview5: @Composable () -> Unit = {}

    @JvmField
    val placeholderPreview6: @Composable () -> Unit = {}

    @JvmField
    val placeholderPreview7: @Composable () -> Unit = {}

    @JvmField
    val placeholderPreview8: @Composable () -> Unit = {}

    @JvmField
    val textFieldPreview: @Composable () -> Unit = {
        ContentScaffoldPreview()
    }

    @JvmField
    val dividerPreview: @Composable () -> Unit = {
        ScreenPreview()
    }
}
