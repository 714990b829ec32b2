package app.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/** The name form's field (app.ui2.FormScreen): the name, editable while nothing is being saved. */
@Composable
fun FormContent(state: FormState, actions: FormActions) =
    OutlinedTextField(
        value = state.name,
        onValueChange = actions.onNameChanged,
        enabled = !state.isLoading,
        singleLine = true,
        label = { Text(stringResource(R.string.form_name_label)) },
        modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
    )
