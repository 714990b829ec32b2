package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The room list's last row (JalraViaBarLambda's custom room item): a text button "Create your own room", with
 * [icon] before the text when given; a tap runs [onClick].
 */
@Composable
fun ButtonItem(icon: Int?, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.Large)) {
        if (icon != null) Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(stringResource(R.string.rooms_create_own))
    }
}
