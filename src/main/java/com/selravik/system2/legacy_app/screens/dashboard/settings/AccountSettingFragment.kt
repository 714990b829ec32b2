/*
 * Shows the account settings screen. It builds a view binding by hand from the inflated layout and
 * points the activity-shared toolbar at this screen on each resume. It wires the sign-out button
 * with click debouncing and observes the current user from the activity-scoped selection view
 * model. The binding only lives between onCreateView and onDestroyView.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

import androidx.viewbinding.ViewBindings
import app.devices.onboarding.FunctionAdapter
import alexa.integration.AlexaViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import app.callbacks.DispatchLambda
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import databinding.AirPurifierHelper
import listeners.FragmentClickListener
import app.energy4.EnergyStateReducer
import app.settings.AccountSettingAction
import app.settings.UserSelectionViewModel
import app.ui2.debounceClicks

@AndroidEntryPoint
class AccountSettingFragment : Hilt_AccountSettingFragment() {
    private val consentViewModel: UserSelectionViewModel by activityViewModels()
    private val accountViewModel: AlexaViewModel by viewModels()
    private val dialogViewModel: DashboardToolbarViewModel by activityViewModels()
    /**
     * Non-null only while the view exists; set in onCreateView and cleared in onDestroyView.
     */
    var binding: AirPurifierHelper? = null
    /**
     * The lazy initializer is the AccountSettingAction instance itself, run on first access.
     */
    val deferredBinding by lazy(AccountSettingAction(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        val root = inflater.inflate(2131624178, container, false)
        // The user name view only has to be present; the binding keeps the e-mail view and the button.
        val userName = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.text_view_user_name) as MaterialTextView?
        if (userName != null) {
            val email = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.text_view_email) as MaterialTextView?
            if (email != null) {
                val signOut = ViewBindings.findChildViewById<MaterialButton>(root, R.id.button_sign_out) as MaterialButton?
                if (signOut != null) {
                    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                    binding = AirPurifierHelper(root as ConstraintLayout, email, signOut)
                    return root
                }
                // The views are checked in order user name, e-mail, sign-out, so the exception
                // names the first one missing.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.button_sign_out))
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_email))
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_view_user_name))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views of a destroyed view
        // hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume because the toolbar model is activity-scoped and other screens may
        // have changed its message and listeners.
        dialogViewModel.apply {
            showMessage(getString(2132020499))
            // Clears any primary listener left by a previous screen.
            setPrimaryClickListener(null)
            setSecondaryClickListener(FragmentClickListener(this@AccountSettingFragment, 8))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion relies on onCreateView having set the binding before this runs.
        binding!!.button.debounceClicks { AccountSettingAction(this, 0)() }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and the
        // binding is null.
        consentViewModel.currentUser.map(EnergyStateReducer(15)).observe(viewLifecycleOwner, FunctionAdapter(10, DispatchLambda(this, 22)))
    }
}
