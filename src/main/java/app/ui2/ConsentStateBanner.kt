/*
 * Draws the energy data consent screen from the screen state and sends every tap to
 * ConsentActions. The state's energyConsent drives both the header switch row and the consent rows
 * under it. The state's dialog flag decides whether the withdraw question shows over the screen.
 * Its OK and Cancel buttons are forwarded to the same actions.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeTextHelpers")

package app.ui2

import com.selravik.system2.R
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.google.android.gms.tasks.Task
import app.callbacks.ConsentActions
import app.home5.State
import kotlinx.coroutines.suspendCancellableCoroutine
import rows.SwitchRowModel
import settings.HeaderConfig
import app.studio.TopBarConfig
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The default of false leaves the header row and its switch ignoring taps unless the caller passes
 * true.
 */
@Composable
fun StateBanner(actions: ConsentActions, state: State, enabled: Boolean = false) {
    val topBar = TopBarConfig(true, true) {
        // The top bar's only content is the back arrow, which forwards to actions.onBack.
        TopBarBackButton(onClick = { actions.onBack() })
    }
    // Resolved here in composable scope, because the SwitchRowModel below is a plain value that
    // takes the text as its title.
    val disabledExplanation = stringResource(R.string.disabledenergyexplanation)
    // Read once so the switch, the toggle callback and consentItems all see the same answer. For
    // example, null turns the switch off and shows Allow and Don't allow. True or false turns it
    // on and hides them.
    val energyConsent = state.energyConsent

    // Bottom padding is the bottom bar height plus a large gap, so the last item can scroll clear
    // of the bar.
    TopBarLayout.TopBar(
        topBar = topBar,
        header = HeaderConfig(
            item = SwitchRowModel(
                title = disabledExplanation,
                checked = energyConsent != null,
                onClick = { actions.onConsentToggle(energyConsent) }
            ),
            enabled = enabled
        ),
        contentPadding = PaddingValues(horizontal = Dimens.medium) +
            PaddingValues(bottom = bottomBarHeight() + Dimens.large),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        content = { consentItems(energyConsent, actions) }
    )
    // Emitted after the top bar layout so the dialog composes above the content. It shows whatever
    // dialog the state holds.
    ConsentDialog(
        state.dialog,
        { actions.onDialogConfirm() },
        { actions.onDialogDismiss() }
    )
}
