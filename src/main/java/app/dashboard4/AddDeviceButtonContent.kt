@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard4

import com.selravik.system2.R

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.TimePickerDialog
import app.ui2.stringResource

internal class AddDeviceButtonContent(
    private val screen: SpeakerGroupController,
    private val kind: Int
) : @Composable (Any) -> Unit {
    /**
     * The erased form a ComposableLambda calls its body by (scope, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as Any) }

    @Composable
    override fun invoke(scope: Any) {
        // The scope argument is ignored; the tap goes to goToAddDevice.
        TimePickerDialog.AddDeviceButton(
            screen::goToAddDevice,
            Modifier.padding(horizontal = Dimens.horizontalPadding),
            stringResource(R.string.dummy_add_device)
        )
    }
}
