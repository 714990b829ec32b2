package ui

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/** A button that adds a product ([label], or "Add product" when none is given); a tap calls [onClick]. */
@Composable
fun AddDeviceButton(label: String?, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Text(text = label ?: stringResource(R.string.global_add_product))
    }
}
