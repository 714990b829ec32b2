/*
 * Builds the promotion screen as a Hilt fragment whose Compose content runs on PromotionViewModel
 * state. Content calls showContent, which collects the view model's states and passes each value
 * to VerifyEmailStep. That step picks its body from the promotion state and hands a typed e-mail
 * to PromotionEventHandler. The show* helpers are reusable blocks: bottom sheets built on
 * SceneActionBar, scaffolds with close and send actions, and showPromotionItem, which draws a
 * numbered step circle with a connector line. Back navigation pops the NavController back stack,
 * from both the system back gesture and the finished step's button.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.promotion

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.auth.IntegrationsViewModel
import app.dashboard2.DashboardToolbarViewModel
import dimens.Spacing
import dimens.Strokes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import app.ui.lambdas2.ComposeVariants
import app.promotion.PromotionStepContent
import app.promotion.PromotionViewModel
import app.ui2.AppTheme
import ui.ContentScaffold
import ui.SceneActionBar
import app.ui2.themeColors
import com.selravik.system2.R

/**
 * Promotion screen fragment.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PromotionFragment : Hilt_PromotionFragment() {

    /**
     * Lazy, so the controller is looked up on first use, once the fragment is attached to its
     * navigation host, not while the fragment is being constructed.
     */
    private val navController: NavController by lazy { findNavController() }
    /**
     * Scoped to this fragment, so the promotion state lives as long as this screen's back stack
     * entry.
     */
    val promotionViewModel: PromotionViewModel by viewModels()
    /**
     * Activity-scoped, so this is the same toolbar model the hosting activity and its other
     * fragments get.
     */
    private val settingsViewModel: DashboardToolbarViewModel by activityViewModels()
    private val emailViewModel: IntegrationsViewModel by viewModels()


    companion object {
        /**
         * Timeout of 31 seconds.
         */
        val TIMEOUT = 31.seconds

        private const val DEFAULT_ZERO: Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the shared toolbar subtitle each time the view is created, including when the
        // screen is recreated from the back stack.
        settingsViewModel.setSubtitleVisible(false)
    }

    /**
     * Screen content.
     */
    @Composable
    override fun Content() {
        showContent()
    }

    /**
     * Show ModalBottomSheet
     */
    @Composable
    internal fun showModalBottomSheet(
        modalBottomSheetState: SheetState,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // Sheet hiding suspends, so it is launched in a scope tied to this composable.
        val scope = rememberCoroutineScope()
        val email = stringResource(R.string.value_promotion_recommended_contact_link_btn)
        val title = stringResource(R.string.key_promotion_recommended_bulb)
        val body = stringResource(R.string.value_promotion_recommended_info_brightness_check_step2)
        val action = stringResource(R.string.value_promotion_recommended_open_email_app_btn)

        // Both actions start the hide animation and then call the caller's callback at once,
        // without waiting for the sheet to finish hiding.
        SceneActionBar(
            text = email,
            title = title,
            body = body,
            action = action,
            onDismiss = {
                scope.launch { modalBottomSheetState.hide() }
                onDismiss()
            },
            onActionClick = {
                scope.launch { modalBottomSheetState.hide() }
                onConfirm()
            })
    }

    /**
     * Show ModalBottomSheet
     */
    @Composable
    @JvmName("showBottomSheet")
    internal fun showBottomSheet(
        modalBottomSheetState: SheetState,
        onDismiss: () -> Unit
    ) {
        // Only an action click is wired here, and it hides the sheet and then calls onDismiss.
        val scope = rememberCoroutineScope()
        val title = stringResource(R.string.header_promotion_recommended_firmware)
        val body = stringResource(R.string.description_promotion_recommended_firmware)
        val action = stringResource(R.string.action_promotion_recommended_firmware)

        SceneActionBar(
            text = title,
            title = body,
            body = action,
            onActionClick = {
                scope.launch { modalBottomSheetState.hide() }
                onDismiss()
            })
    }

    /**
     * Show Email Dialog
     */
    @Composable
    internal fun showEmailDialog(
        showEmailDialog: Boolean,
        email: String,
        onDismiss: () -> Unit = {},
        onSend: (String) -> Unit,
        onClose: () -> Unit
    ) {
        // Starts as false on each entry into composition, so a fresh dialog never dismisses
        // itself.
        var emailSent by remember { mutableStateOf(false) }
        // This effect runs once when the dialog enters composition and again each time emailSent
        // changes. onDismiss is called only after Send flips emailSent to true.
        LaunchedEffect(emailSent) {
            if (emailSent) onDismiss()
        }
        // The send button is enabled only while showEmailDialog is true, and it reports the same
        // email string that it shows as its label.
        ContentScaffold(
            topBar = {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            bottomBar = {
                Button(
                    onClick = {
                        emailSent = true
                        onSend(email)
                    },
                    enabled = showEmailDialog
                ) {
                    Text(email)
                }
            },
            content = {
                item {
                    // Shows the address as step 1, with the connector line drawn because enabled
                    // takes its default.
                    showPromotionItem(1) {
                        Text(email)
                    }
                }
            })
    }

    /**
     * Text input content with its own close and submit actions.
     */
    @Composable
    @JvmName("showTextField")
    internal fun showTextField(onValueChange: (String) -> Unit, onDone: () -> Unit) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Local state holds the text and selection, starting empty with the cursor at offset 0.
        // The caller only receives plain strings.
        var textFieldValue by remember { mutableStateOf(TextFieldValue("", TextRange(0, 0))) }
        var submitted by remember { mutableStateOf(false) }
        // Closing hides the keyboard and calls onDone. Sending hides the keyboard and passes the
        // current text to onValueChange again, even though every edit has already been passed on.
        ContentScaffold(
            topBar = {
                IconButton(onClick = {
                    keyboardController?.hide()
                    onDone()
                }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            bottomBar = {
                Button(onClick = {
                    submitted = true
                    keyboardController?.hide()
                    onValueChange(textFieldValue.text)
                }) {
                    Text(textFieldValue.text)
                }
            },
            content = {
                item {
                    showPromotionItem(1) {
                        // Each edit updates the local value first, so the field and the send
                        // button label stay in sync, and then sends the new text to the caller.
                        TextField(
                            value = textFieldValue,
                            onValueChange = {
                                textFieldValue = it
                                onValueChange(it.text)
                            },
                            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                        )
                    }
                }
            })
    }

    /**
     * Numbered step with an optional connector line below its number.
     */
    @Composable
    internal fun showPromotionItem(index: Int, enabled: Boolean = true, content: @Composable BoxScope.() -> Unit) {
        // IntrinsicSize.Min makes the row as tall as its tallest child. fillMaxHeight in the
        // number column can then stretch the connector to the height of the step's content.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A square of Spacing.stepIndicator on each side, clipped to a circle, with the
                // step number centred on the theme's step background.
                Box(
                    modifier = Modifier
                        .width(Spacing.stepIndicator)
                        .height(Spacing.stepIndicator)
                        .clip(CircleShape)
                        .background(themeColors().stepBackground),
                    contentAlignment = Alignment.Center
                ) {
                    // The number is the index as given, so showPromotionItem(1) shows "1".
                    ComposeVariants.primary(
                        buttonText = index.toString(),
                        spanStyle = PromotionStepContent,
                    )
                }
                // Passing enabled = false leaves out the connector, so the number circle stands
                // alone, for example on a final step.
                if (enabled) {
                    Divider(
                        modifier = Modifier
                            .width(Strokes.thin)
                            .fillMaxHeight()
                            .padding(vertical = Spacing.small),
                        color = themeColors().divider
                    )
                }
            }
            // The bottom padding spaces steps apart. Because it adds to the row height, the
            // connector in the next column also runs through this gap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.large)
            ) {
                content()
            }
        }
    }

    /**
     * Dialog content with a title and close and cancel actions.
     */
    @Composable
    internal fun showDialog(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit, onClose: () -> Unit) {
        // The check button is hidden until the launched effect below has run.
        var visible by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so this runs once per entry into composition: onConfirm is called first,
        // and only then does the check button appear.
        LaunchedEffect(Unit) {
            onConfirm()
            visible = true
        }
        // The close icon calls onDismiss. The check button starts onCancel in a coroutine and
        // calls onClose directly within the click.
        ContentScaffold(
            topBar = {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            bottomBar = {
                if (visible) {
                    Button(onClick = {
                        scope.launch { onCancel() }
                        onClose()
                    }) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            },
            content = {
                item {
                    Text(title)
                }
            })
    }

    /**
     * The step the promotion is at: the e-mail to verify and its send button (PromotionEventHandler kind 0 submits it),
     * the link that was sent while the hub waits for it to be followed, the verified e-mail, or the failure.
     */
    @Composable
    private fun VerifyEmailStep(state: app.promotion.PromotionUiState, onBack: () -> Unit) {
        // remember has no key, so the field is seeded from state.email only once. Later state
        // updates do not overwrite what the user has typed.
        var email by remember { mutableStateOf(state.email.orEmpty()) }
        Column(Modifier.fillMaxWidth().padding(Spacing.medium)) {
            Text(stringResource(R.string.verify_email_title))
            // REQUESTED and AUTHORIZED show the sent message with the address. FINALIZED shows
            // completion and a button that navigates back. Every other state, GENERIC_FAILURE
            // included, shows the entry form.
            when (state.state) {
                PromotionState.REQUESTED, PromotionState.AUTHORIZED ->
                    Text(stringResource(R.string.verify_email_sent, state.email.orEmpty()))
                PromotionState.FINALIZED -> {
                    Text(stringResource(R.string.verify_email_done))
                    Button(onClick = onBack) { Text(stringResource(R.string.done)) }
                }
                else -> {
                    // On failure the error text appears above the form, so the user can correct
                    // the address and resend it.
                    if (state.state == PromotionState.GENERIC_FAILURE) Text(stringResource(R.string.verify_email_failed))
                    TextField(email, { email = it }, label = { Text(stringResource(R.string.verify_email_label)) })
                    // Send is disabled for blank input. For example, "" or "   " keeps the button
                    // off, while " a@b" enables it and is sent as typed, without trimming.
                    Button(onClick = { app.promotion.PromotionEventHandler(this@PromotionFragment, 0).invoke(email) }, enabled = email.isNotBlank()) {
                        Text(stringResource(R.string.verify_email_send))
                    }
                }
            }
        }
    }

    /**
     * Collects the promotion state and shows the screen.
     */
    @Composable
    private fun showContent() {
        // collectAsStateWithLifecycle collects only while the fragment's lifecycle is at least
        // STARTED, and keeps the last value otherwise.
        val uiState = promotionViewModel.states.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        // skipPartiallyExpanded = false lets the sheet rest half-expanded as well as fully
        // expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        val showSheet = remember { mutableStateOf(false) }
        // This single lambda serves both the system back handler and the finished step's button,
        // so both leave the screen the same way.
        val onBack: () -> Unit = { navController.popBackStack() }
        BackHandler(onBack = onBack)
        AppTheme {
            // Recomposes with each new UI state the view model emits.
            VerifyEmailStep(uiState.value, onBack)
            if (showSheet.value) {
                showModalBottomSheet(
                    modalBottomSheetState = sheetState,
                    onDismiss = { showSheet.value = false },
                    onConfirm = { scope.launch { sheetState.hide() } }
                )
            }
        }
    }

}
