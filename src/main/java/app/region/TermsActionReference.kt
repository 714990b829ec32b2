/*
 * Runs one no-argument action on a bound receiver, with the action chosen by kind. It is built as
 * a function reference that carries owner, name and signature, so it can be passed where a () ->
 * Unit is expected. The receiver is cast to a different type for each kind, so a kind paired with
 * the wrong receiver throws a ClassCastException only when invoked. Several kinds share one call;
 * for example, 1, 2 and 4 all call onBack on TermsViewModel.
 */
package app.region

import app.choice.ActionHandler
import app.ui.scenes.registerHandler
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.region.DocumentType
import consent.ConsentViewModel
import consent.RegionInventoryListener
import app.dialog2.DialogHost
import app.analytics.events.LegalDocumentOpenedEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.energy.postalcode.InstanceHolder
import app.energy.postalcode.PostalCodeViewModel
import app.region2.LanguageCallbacks
import app.region2.RegionViewModel
import app.welneRia.fetchSound
import app.welneRia.ShapeOption
import app.welneRia.WelneRiaViewModel

class TermsActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?>, reflect.Action0 {
    override fun invoke() {
        // The receiver is the bound object passed to the FunctionReferenceImpl constructor.
        val target = receiver
        when (kind) {
            0 -> (target as RegionListener).openTermAndConditions()
            1 -> (target as TermsViewModel).onBack()
            2 -> (target as TermsViewModel).onBack()
            3 -> (target as TermsViewModel).loadSelectedRegion()
            4 -> (target as TermsViewModel).onBack()
            5 -> (target as TermsViewModel).loadSelectedRegion()
            6 -> (target as DialogHost).onCancel()
            7 -> (target as DialogHost).onConfirm()
            8 -> (target as DialogHost).onRetry()
            9 -> (target as DialogHost).onRetry()
            10 -> (target as DialogHost).onDismiss()
            11 -> (target as ActionHandler).onAction()
            12 -> (target as ActionHandler).onDismiss()
            13 -> (target as RegionInventoryListener).onBack()
            14 -> (target as ConsentViewModel).onBack()
            15 -> (target as ConsentViewModel).onBack()
            // Kinds 16 and 18 record a LegalDocumentOpenedEvent for the Analytics document type
            // through the view model's analytics, instead of calling a view model method.
            16 -> {
                val viewModel = target as ConsentViewModel
                registerHandler(
                    viewModel.analytics,
                    LegalDocumentOpenedEvent(DocumentType.Analytics.type)
                )
            }
            17 -> (target as ConsentViewModel).onBack()
            18 -> {
                val viewModel2 = target as ConsentViewModel
                registerHandler(
                    viewModel2.analytics,
                    LegalDocumentOpenedEvent(DocumentType.Analytics.type)
                )
            }
            // Kind 19 sends the InstanceHolder.FIRST event, and kind 20 confirms the postal code.
            19 -> (target as PostalCodeViewModel).sendEvent(InstanceHolder.FIRST)
            20 -> (target as PostalCodeViewModel).onConfirmClick()
            21 -> (target as LanguageCallbacks).onBack()
            22 -> (target as RegionViewModel).onBack()
            23 -> (target as RegionViewModel).onBack()
            24 -> (target as RegionViewModel).loadSelectedRegion()
            25 -> (target as RegionViewModel).onBack()
            26 -> (target as RegionViewModel).loadSelectedRegion()
            27 -> (target as WelneRiaViewModel).sendEvent(ShapeOption.first)
            28 -> {
                val viewModel3 = target as WelneRiaViewModel
                // Both dorviTec2 and speaker are read from the current state, and if either is
                // null the action does nothing.
                val data = viewModel3.currentState().dorviTec2
                if (data != null) {
                    val speaker = viewModel3.currentState().speaker
                    if (speaker != null) {
                        // fetchSound launches the save in the view model's scope itself.
                        viewModel3.fetchSound(data, speaker)
                    }
                }
            }
            else -> (target as WelneRiaViewModel).sendEvent(ShapeOption.second)
        }
    }
}
