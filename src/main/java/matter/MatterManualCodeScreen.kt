/*
 * Draws the manual pairing-code step as one column: a back button, a title, a digits-only field
 * and a next button. The typed code lives in saveable state. The field's filter keeps that state
 * to digits, and the next button reads its length to decide whether the user may go on to the
 * Matter landing.
 */
package matter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavHostController
import app.matter.ZenlaFenDestination
import app.settings.screen.MatterQrParser
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The Matter manual pairing code (ManualCodeScreenEntry): a field that keeps the digits typed,
 * next once the code has a supported length (on to the Matter landing with the code as its manual
 * pairing code), and back.
 */
@Composable
fun MatterManualCodeScreen(navController: NavHostController) {
    // The code is held with `rememberSaveable`, so what was typed survives a rotation. It starts
    // empty, and whether next is enabled then depends only on its length.
    var code by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // Back only pops the navigation stack; the typed code is not sent anywhere.
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.button_word_back)) }
        Text(stringResource(R.string.matter_manual_code_title), style = LocalAppTypography.current.heading.regular)
        // Every edit is reduced to its digits, so a pasted "1234-567" is stored as "1234567". The
        // number keyboard is only a hint: the filter is what keeps the state digit-only.
        // `Char.isDigit` also accepts Unicode decimal digits other than 0–9.
        OutlinedTextField(
            value = code,
            onValueChange = { typed -> code = typed.filter(Char::isDigit) },
            label = { Text(stringResource(R.string.matter_manual_code_label)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // The button is enabled only while the code's length is one of
        // `MatterQrParser.SUPPORTED_LENGTHS`. Only the length is checked here, and the code then
        // goes to the landing as its manual pairing code.
        Button(
            onClick = { ZenlaFenDestination.navigateToLanding(navController, manualPairingCode = code) },
            enabled = code.length in MatterQrParser.SUPPORTED_LENGTHS,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.button_next)) }
    }
}
