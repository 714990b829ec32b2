/*
 * Shows the confirmation that ends the sensor trigger flow and leaves everything after Done to the
 * caller. successScreen only passes onDone into SuccessScreen, inside invokeComposable with the
 * caller's composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalSkapaTypesets
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The end of adding a sensor trigger to a scene (SuccessSensorTriggerFragment): the confirmation and
 * Done. [successScreen] is the compiled form ScreenContentLambda kind 16 calls with its composer.
 */
object SensorTriggerSuccess {
    @Composable
    fun SuccessScreen(onDone: () -> Unit) {
        val typesets = LocalSkapaTypesets.current
        // The column fills the screen, with 16 dp padding and 16 dp between the title and the
        // text.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.scene_sensor_trigger_success_title), style = typesets.heading.primary)
            Text(stringResource(R.string.scene_sensor_trigger_success_text), style = typesets.body.regular)
            // The weighted spacer takes the free height, so Done sits at the bottom whatever the
            // text length.
            Spacer(Modifier.weight(1f))
            // Done only calls onDone; this screen neither navigates nor closes itself.
            PrimaryButton(text = stringResource(R.string.done), onClick = onDone)
        }
    }

    @JvmStatic
    fun successScreen(onDone: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        invokeComposable(composer) { SuccessScreen(onDone) }
}
