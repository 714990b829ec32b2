package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/**
 * [DismissibleNotice] in the form the scene test dialog (ScreenComposables2's StateContent) calls
 * it by: the optional [title] above the notice text [noticeTextResource] in a bottom sheet;
 * dismissing the sheet calls [onDismiss].
 */
@Composable
fun DismissibleNotice(noticeTextResource: String, onDismiss: () -> Unit, title: String?) {
    AppBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            if (title != null) Text(title, style = LocalAppTypography.current.heading.regular)
            Text(noticeTextResource)
        }
    }
}
