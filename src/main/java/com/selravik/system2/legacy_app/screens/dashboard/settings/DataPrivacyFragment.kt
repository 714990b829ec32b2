/*
 * Shows the data privacy screen in Compose. When the view is created it hides the shared toolbar
 * subtitle, fills the title and message from string resources, and starts observing the
 * activity-scoped consent. Content reads three Compose states plus the last accepted date and
 * passes them to PrivacyContent with three remembered actions.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard2.FunctionObserverAdapter
import privacy.PrivacyContent
import settings.ConsentViewModel
import app.settings.DataPrivacyActions
import app.settings.DataPrivacyObserver

@AndroidEntryPoint
class DataPrivacyFragment : Hilt_DataPrivacyFragment() {
    private val settingsViewModel: DashboardToolbarViewModel by activityViewModels()
    val privacyViewModel: ConsentViewModel by activityViewModels()
    val deviceViewModel: app.consent.ConsentViewModel by activityViewModels()
    /**
     * Compose states, so writes to them recompose Content.
     */
    val titleState = mutableStateOf("")
    val messageState = mutableStateOf("")
    val consentState = mutableStateOf(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        settingsViewModel.setSubtitleVisible(false)
        // Set only in onViewCreated; until then the title and message are empty strings.
        titleState.value = getString(2132018024)
        messageState.value = getString(2132018023)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        privacyViewModel.consent.observe(viewLifecycleOwner, FunctionObserverAdapter(14, DataPrivacyObserver(this, 0)))
    }

    @Composable
    override fun Content() {
        val title = titleState.value
        val message = messageState.value
        // consentState is what PrivacyContent receives as its hint-visibility flag.
        val hintVisible = consentState.value
        // Read directly from the view model on each composition rather than through one of the
        // fragment's states.
        val consentDate = privacyViewModel.lastAcceptedDate
        // Each action is remembered with the fragment as key, so recompositions reuse the same
        // three objects.
        val toggle = remember(this) { DataPrivacyActions(this, 0) }
        val accept = remember(this) { DataPrivacyActions(this, 1) }
        val decline = remember(this) { DataPrivacyActions(this, 2) }
        PrivacyContent(hintVisible, title, message, toggle, accept, decline, consentDate)
    }
}
