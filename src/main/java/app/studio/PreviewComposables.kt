/*
 * Parameterless composables that render sample UI: an icon, a dialog-style column with title,
 * body, image and two buttons, a pair of text blocks, and a spacer. None of them keeps state, and
 * the buttons' click handlers do nothing.
 */
package app.studio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui2.AppButton
import app.ui.components.ItemStyleDefault
import app.ui.compose5.Icon
import app.ui.text.TextRole

@Composable
fun DefaultPreview() {
    Icon()

}

@Composable
fun CustomDialogPreview() {
    // Both columns space their children by Dimens.itemSpacing; the inner one also adds that amount
    // as bottom padding and centres its children.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        TextRole.Title.Text("Custom title")
        TextRole.Body.Text("Custom text on the custom content dialog")
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // painterResource resolves this integer id during composition and throws if the app
            // has no resource with that id.
            Image(painterResource(2131231728), contentDescription = null)
            AppButton(
                "Click me for a Cookie",
                Modifier.fillMaxWidth(),
                style = ItemStyleDefault,
                onClick = {}
            )
            // Unlike the button above, this one is given no style argument.
            AppButton(
                "Click me for Ice cream",
                Modifier.fillMaxWidth(),
                onClick = {}
            )
        }
    }
}

@Composable
fun CustomContentPreview() {
    // The two blocks are emitted with no container, so how they are placed depends on the layout
    // that calls this function.
    TextRole.Title.TextBlock("This is a custom content")
    TextRole.Body.TextBlock("This would be a custom body")
}

@Composable
fun IconPreview() {

        // Emits only empty space of height Dimens.spacerHeight.
        Spacer(Modifier.height(Dimens.spacerHeight))
}
