package accessory

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.LocalAppColors

/** The setup code field's pieces (LambdaDispatcher kind 9). */
object SetupCodeSingletons {
    /** The field's frame: the text inside a rounded border. */
    @JvmField
    val decorationBox: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            Modifier.fillMaxWidth().border(1.dp, LocalAppColors.current.border, RoundedCornerShape(8.dp)).padding(12.dp)
        ) { innerTextField() }
    }
}
