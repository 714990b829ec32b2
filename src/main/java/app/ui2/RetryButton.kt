package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/** A screen's bottom "Try again" button after a failed load (the FAQ screen); a tap calls [onClick]. */
@Composable
fun RetryButton(onClick: () -> Unit) =
    PrimaryButton(text = stringResource(R.string.retry_button), modifier = Modifier.padding(Dimens.Medium), onClick = onClick)
