/*
 * Draws the promotion bottom sheet and the screen inside it, and each constructor fixes which of
 * the two an instance draws. The sheetState-first constructor sets index 1, whose branch builds
 * the sheet's shape and colour and gives f0_2.a a new PromotionContent made with the scope-first
 * constructor (index 0) as its content. The index-0 branch reads PromotionUiState from uiState on
 * every composition and uses the promotion state's ordinal to pick LoginContent, EmailFormContent,
 * CheckEmailContent or a g4_2.l message. Each callback is a FragmentAction or FragmentCallback on
 * the same fragment. emailSent carries a flag from the ordinal-0 branches to the ordinal-3
 * message.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.promotion

import androidx.compose.ui.res.dimensionResource
import E0.f0_2
import androidx.compose.material.ModalBottomSheetState
import E0.i0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.colorResource
import Q5.g4_2
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import app.common.FragmentIntentAction
import app.effects.SheetStateEffect
import app.sheet.SheetSlotContent
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import app.ui2.a
import app.ui2.H
import app.ui2.L
import app.ui2.R
import app.ui2.d0
import app.ui2.f
import app.ui2.h
import app.ui2.r
import app.ui2.z
import K0.Y_2
import K0.l_2
import K0.p_2
import K0.q_2
import P5.B0_2
import P5.z0_2
import S0.f_2

/** The promotion bottom sheet and its content. */
class PromotionContent private constructor(
    val index: Int,
    val sheetState: ModalBottomSheetState,
    val fragment: PromotionFragment,
    val uiState: MutableState,
    val scope: CoroutineScope,
    val emailSent: MutableState,
) : Function2<Any?, Any?, Any?> {

    /**
     * Creates the outer sheet (index 1). Both constructors take the same five types, and the
     * different parameter order is what lets the two overloads coexist.
     */
    constructor(sheetState: ModalBottomSheetState, fragment: PromotionFragment, uiState: MutableState, scope: CoroutineScope, emailSent: MutableState) :
        this(1, sheetState, fragment, uiState, scope, emailSent)

    /**
     * Creates the sheet content (index 0). The index-1 branch below uses this form for the sheet's
     * content lambda.
     */
    constructor(scope: CoroutineScope, uiState: MutableState, sheetState: ModalBottomSheetState, fragment: PromotionFragment, emailSent: MutableState) :
        this(0, sheetState, fragment, uiState, scope, emailSent)

    /**
     * p1 must be the Composer and p2 a Number of flags. Any index other than 0 takes the sheet
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                // The branch returns without drawing only when the low two bits of p2 equal 2 and
                // z() is true, in which case L() is called. For example, p2 = 6 gives 6 and 3 = 2,
                // so z() is checked, while p2 = 7 gives 3 and always draws.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.z()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer

                composerImpl.R(-472775077)
                // Using `or` instead of `||` runs all three calls every time, even after one
                // returns true. A new SheetStateEffect over scope, sheetState and uiState is built
                // and passed to d0 when any of them is true or when H() returns `empty`.
                val changed = composerImpl.h(scope) or composerImpl.f(uiState) or composerImpl.h(sheetState)
                var sheetEffect = composerImpl.H()
                val empty = K0.k_2.a
                if (changed || sheetEffect === empty) {
                    sheetEffect = SheetStateEffect(scope, sheetState, uiState, 2)
                    composerImpl.d0(sheetEffect)
                }
                composerImpl.r(false)
                // SideEffect runs the SheetStateEffect held in sheetEffect after each completed
                // composition, so it acts on the current sheetState and uiState.
                invokeComposable(composerImpl) { SideEffect(sheetEffect as () -> Unit) }
                composerImpl.R(-472762323)
                // While c() is anything but Hidden, the DisposableEffect keyed on Unit stays in
                // the composition. Its FragmentCallback starts once each time c() leaves Hidden
                // and is disposed when c() returns to Hidden.
                if (sheetState.c() != i0_2.Hidden) {
                    composerImpl.R(-472758714)
                    val fragmentChanged = composerImpl.h(fragment)
                    var disposableEffect = composerImpl.H()
                    if (fragmentChanged || disposableEffect === empty) {
                        disposableEffect = FragmentCallback(fragment, 2)
                        composerImpl.d0(disposableEffect)
                    }
                    composerImpl.r(false)
                    invokeComposable(composerImpl) { DisposableEffect(Unit, disposableEffect as DisposableEffectScope.() -> DisposableEffectResult) }
                }
                composerImpl.r(false)
                // The screen is chosen by the enum's ordinal, so reordering PromotionState's
                // constants changes which screen each state shows. Ordinals 1 and 2 share a
                // branch, and any ordinal above 3 draws nothing.
                when ((uiState.getValue() as PromotionUiState).promotionState.ordinal) {
                    0 -> {
                        composerImpl.R(-1770311530)
                        // For ordinal 0, a logged-in user with a non-null email gets the email
                        // form. A logged-in user with a null email gets only a log line, and a
                        // user who is not logged in gets the login form.
                        val isLoggedIn = (uiState.getValue() as PromotionUiState).isLoggedIn
                        if (isLoggedIn) {
                            composerImpl.R(-1770271137)
                            val email = (uiState.getValue() as PromotionUiState).email
                            if (email != null) {
                                composerImpl.R(-18315064)
                                // Each callback below follows the same rule: a new
                                // FragmentCallback or FragmentAction is built and passed to d0
                                // only when h(fragment) is true or H() returns `empty`.
                                val callbackChanged = composerImpl.h(fragment)
                                var onEmailChange = composerImpl.H()
                                if (callbackChanged || onEmailChange === empty) {
                                    onEmailChange = FragmentCallback(fragment, 3)
                                    composerImpl.d0(onEmailChange)
                                }
                                composerImpl.r(false)
                                composerImpl.R(-18309734)
                                val actionChanged = composerImpl.h(fragment)
                                var onSubmit = composerImpl.H()
                                if (actionChanged || onSubmit === empty) {
                                    onSubmit = FragmentAction(fragment, 12)
                                    composerImpl.d0(onSubmit)
                                }
                                composerImpl.r(false)
                                // This call passes false and a null close callback, while the
                                // ordinal 1 and 2 branch passes true and onClose.
                                fragment.EmailFormContent(
                                    false,
                                    email,
                                    null,
                                    onEmailChange as Function1<Any?, Any?>,
                                    onSubmit as Function0<Unit>,
                                    composerImpl,
                                    6,
                                    4
                                )
                                // emailSent is set on every composition of this branch, so if the
                                // state later moves to ordinal 3, the message uses string
                                // 2132017154 instead of 2132019275.
                                emailSent.setValue(true)
                            } else {
                                // Nothing is drawn for this state until email becomes non-null,
                                // and emailSent keeps whatever value it had before.
                                Timber.a("Email not available")
                            }
                            composerImpl.r(false)
                        } else {
                            composerImpl.R(-1769499206)
                            composerImpl.R(-472719875)
                            val callbackChanged = composerImpl.h(fragment)
                            var onInput = composerImpl.H()
                            if (callbackChanged || onInput === empty) {
                                onInput = FragmentCallback(fragment, 4)
                                composerImpl.d0(onInput)
                            }
                            composerImpl.r(false)
                            composerImpl.R(-472717105)
                            val actionChanged = composerImpl.h(fragment)
                            var onContinue = composerImpl.H()
                            if (actionChanged || onContinue === empty) {
                                onContinue = FragmentAction(fragment, 4)
                                composerImpl.d0(onContinue)
                            }
                            composerImpl.r(false)
                            // The login form uses FragmentCallback 4 and FragmentAction 4. After
                            // it is drawn, emailSent is set to false, so a later ordinal-3 message
                            // uses string 2132019275.
                            fragment.LoginContent(
                                onInput as Function1<Any?, Any?>,
                                onContinue as Function0<Unit>,
                                composerImpl,
                                0
                            )

                            // Update state
                            emailSent.setValue(false)
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                    }
                    // For ordinals 1 and 2, a logged-in user gets the email form with the email,
                    // where a null email is replaced by an empty string. Anyone else gets the
                    // check-email screen.
                    2, 1 -> {
                        composerImpl.R(-1768911942)
                        if ((uiState.getValue() as PromotionUiState).isLoggedIn) {
                            composerImpl.R(-1768893032)
                            val email = (uiState.getValue() as PromotionUiState).email ?: ""
                            composerImpl.R(-472696259)
                            val closeChanged = composerImpl.h(fragment)
                            var onClose = composerImpl.H()
                            if (closeChanged || onClose === empty) {
                                onClose = FragmentAction(fragment, 5)
                                composerImpl.d0(onClose)
                            }
                            composerImpl.r(false)
                            composerImpl.R(-472693411)
                            val callbackChanged = composerImpl.h(fragment)
                            var onEmailChange = composerImpl.H()
                            if (callbackChanged || onEmailChange === empty) {
                                onEmailChange = FragmentCallback(fragment, 0)
                                composerImpl.d0(onEmailChange)
                            }
                            composerImpl.r(false)
                            composerImpl.R(-472690626)
                            val submitChanged = composerImpl.h(fragment)
                            var onSubmit = composerImpl.H()
                            if (submitChanged || onSubmit === empty) {
                                onSubmit = FragmentAction(fragment, 6)
                                composerImpl.d0(onSubmit)
                            }
                            composerImpl.r(false)
                            // Unlike the ordinal-0 form, this one passes true and a non-null
                            // onClose (FragmentAction 5). onEmailChange and onSubmit are
                            // FragmentCallback 0 and FragmentAction 6 here, not the 3 and 12 used
                            // in ordinal 0.
                            fragment.EmailFormContent(
                                true, email,
                                onClose as Function0<Unit>,
                                onEmailChange as Function1<Any?, Any?>,
                                onSubmit as Function0<Unit>,
                                composerImpl, 6, 0
                            )
                            composerImpl.r(false)
                        } else {
                            // Remembers an action that opens a chooser over the installed mail apps
                            composerImpl.R(-1768369659)
                            composerImpl.R(-472683930)
                            var openMailApp = composerImpl.H()
                            // No h() check comes before this, so the chooser is built only when
                            // H() returns `empty`, and the result is passed to d0 even when it is
                            // null.
                            if (openMailApp === empty) {
                                // Any activity that resolves a VIEW intent on a bare mailto: URI
                                // counts as a mail app here.
                                val intent = Intent("android.intent.action.VIEW")
                                intent.setData(Uri.parse("mailto:"))
                                // fragment.context is null when the fragment is not attached, and
                                // in that case openMailApp ends up null.
                                val context: Context? = fragment.context
                                var chooser: Intent? = null
                                if (context != null) {
                                    val packageManager: PackageManager? = context.packageManager
                                    if (packageManager != null) {
                                        // On API 33 and up the ResolveInfoFlags overload is used,
                                        // and older versions use the Int overload; both receive
                                        // the same flag value.
                                        val list: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= 33) {
                                            packageManager.queryIntentActivities(
                                                intent,
                                                PackageManager.ResolveInfoFlags.of(131072L)
                                            )
                                        } else {
                                            packageManager.queryIntentActivities(intent, 131072)
                                        }
                                        // The first app found becomes the chooser's main target.
                                        // If that app has no launch intent, no chooser is made and
                                        // the later apps are never examined.
                                        val info: ResolveInfo? = list.firstOrNull()
                                        if (info != null) {
                                            val launchIntent =
                                                packageManager.getLaunchIntentForPackage(info.activityInfo.packageName)
                                            if (launchIntent != null) {
                                                chooser = Intent.createChooser(launchIntent, fragment.getString(2132019772))
                                                val labeledIntents = ArrayList<LabeledIntent>()
                                                // Each remaining app that has a launch intent is
                                                // added as a LabeledIntent with its package name,
                                                // label and icon. For example, apps A, B and C give
                                                // a chooser on A's launch intent with B and C as
                                                // initial intents.
                                                for (i in 1 until list.size) {
                                                    val other = list[i]
                                                    val packageName = other.activityInfo.packageName
                                                    val otherLaunchIntent =
                                                        packageManager.getLaunchIntentForPackage(packageName)
                                                    if (otherLaunchIntent != null) {
                                                        labeledIntents.add(
                                                            LabeledIntent(
                                                                otherLaunchIntent,
                                                                packageName,
                                                                other.loadLabel(packageManager),
                                                                other.icon
                                                            )
                                                        )
                                                    }
                                                }
                                                // EXTRA_INITIAL_INTENTS adds these apps to the
                                                // chooser next to the main target. When only one app
                                                // resolved, the array is empty.
                                                chooser.putExtra(
                                                    "android.intent.extra.INITIAL_INTENTS",
                                                    labeledIntents.toTypedArray()
                                                )
                                            }
                                        }
                                    }
                                }
                                // A null action here means there was no context, no package
                                // manager, no resolved app, or no launch intent for the first app;
                                // CheckEmailContent then receives a null openMailApp.
                                val action = if (chooser != null) FragmentIntentAction(25, fragment, chooser) else null
                                composerImpl.d0(action)
                                openMailApp = action
                            }
                            composerImpl.r(false)
                            // text takes email when it is not null, which gives the same result as
                            // the `?: ""` used in the logged-in branch.
                            var text = ""
                            val email = (uiState.getValue() as PromotionUiState).email
                            if (email != null) {
                                text = email
                            }
                            composerImpl.R(-472673763)
                            val resendChanged = composerImpl.h(fragment)
                            var onResend = composerImpl.H()
                            if (resendChanged || onResend === empty) {
                                onResend = FragmentAction(fragment, 7)
                                composerImpl.d0(onResend)
                            }
                            composerImpl.r(false)
                            composerImpl.R(-472658498)
                            val changeChanged = composerImpl.h(fragment)
                            var onChangeEmail = composerImpl.H()
                            if (changeChanged || onChangeEmail === empty) {
                                onChangeEmail = FragmentAction(fragment, 8)
                                composerImpl.d0(onChangeEmail)
                            }
                            composerImpl.r(false)
                            composerImpl.R(-472670645)
                            val closeChanged = composerImpl.h(fragment)
                            var onClose = composerImpl.H()
                            if (closeChanged || onClose === empty) {
                                onClose = FragmentAction(fragment, 9)
                                composerImpl.d0(onClose)
                            }
                            composerImpl.r(false)
                            // CheckEmailContent receives the text, the resend, change-email and
                            // close actions (FragmentAction 7, 8 and 9), and the mail-app action,
                            // which may be null.
                            fragment.CheckEmailContent(
                                text,
                                onResend as Function0<Unit>,
                                onChangeEmail as Function0<Unit>,
                                onClose as Function0<Unit>,
                                openMailApp as Function0<Unit>?,
                                composerImpl,
                                24576
                            )
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                    }

                    // For ordinal 3, the message string depends on emailSent as last set by the
                    // ordinal-0 branches. It is read through the Context from LocalContext, not
                    // through fragment.getString.
                    3 -> {
                        composerImpl.R(-472648432)
                        val message = composerImpl.consume(LocalContext).getString(
                            if (emailSent.getValue() as Boolean) 2132017154 else 2132019275
                        )
                        composerImpl.R(-472633692)
                        val actionChanged = composerImpl.h(fragment)
                        var onAction = composerImpl.H()
                        if (actionChanged || onAction === empty) {
                            onAction = FragmentAction(fragment, 10)
                            composerImpl.d0(onAction)
                        }
                        composerImpl.r(false)
                        composerImpl.R(-472628464)
                        val dismissChanged = composerImpl.h(fragment)
                        var onDismiss = composerImpl.H()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = FragmentAction(fragment, 11)
                            composerImpl.d0(onDismiss)
                        }
                        composerImpl.r(false)
                        // The message goes to g4_2.l along with FragmentAction 10 as onAction and
                        // FragmentAction 11 as onDismiss.
                        g4_2.l(
                            message,
                            null,
                            0L,
                            onAction as Function0<Unit>,
                            onDismiss as Function0<Unit>,
                            composerImpl,
                            0,
                            6
                        )
                        composerImpl.r(false)
                    }

                    else -> {
                        // Any other ordinal calls only R and r and draws nothing.
                        composerImpl.R(-472616778)
                        composerImpl.r(false)
                    }
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                // This is the same p2 and z() check as in the index-0 branch.
                if ((3 and (p2 as Number).toInt()) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.z()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // Both top corners use the same dimension resource and the bottom corners are 0
                // dp, so only the top edge of the sheet is rounded.
                val topStart = invokeComposableForResult(composer) { dimensionResource(2131166124) }
                val topEnd = invokeComposableForResult(composer) { dimensionResource(2131166124) }
                val bottom = 0f
                val shape = androidx.compose.foundation.shape.RoundedCornerShape(topStart, topEnd, androidx.compose.ui.unit.Dp(bottom), androidx.compose.ui.unit.Dp(bottom))
                val containerColor = invokeComposableForResult(composer) { colorResource(2131099813) }
                val modifier = X0.l_2.a
                // The sheet's slot is a SheetSlotContent over fragment, sheetState and uiState
                // with index 4, wrapped by composableLambda under its own key.
                val slot = composableLambda(composer, 521105046, true, SheetSlotContent(fragment, sheetState, uiState, 4))
                // The content is a new PromotionContent built with the scope-first constructor, so
                // the index-0 branch above runs inside this sheet with the same five values.
                f0_2.a(
                    slot, modifier, sheetState, false, shape, 0.0f, 0L, 0L, containerColor,
                    composableLambda(composer, 508633551, true, PromotionContent(scope, uiState, sheetState, fragment, emailSent)),
                    composer, 805306934, 232
                )
                return Unit
            }
        }
    }
}
