/*
 * Shows the Google integration as connected, or leaves at once if it is not. It asks
 * ElvoLioViewModel.isConnected() synchronously at creation. When that is false, it sends the user
 * to the start route through LegacyNavigationBridge and finishes. Otherwise it fills the label,
 * observes stateLiveData, and opens StartActivity and finishes once the state is COMPLETED.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import binding.GoogleActivityMvvm
import app.data.storage.ActionRunner
import com.selravik.system2.R
import com.selravik.system2.start.StartActivity
import dagger.hilt.android.AndroidEntryPoint
import app.elvolio.ElvoLioViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import navigation.LegacyNavigationBridge

@AndroidEntryPoint
class GoogleActivity : Hilt_GoogleActivity() {
    /**
     * Built on first use, which is the setContentView call below, and cast to the generated
     * binding type.
     */
    private val binding by lazy { ActionRunner(this, 26)() as GoogleActivityMvvm }
    private val viewModel: ElvoLioViewModel by viewModels()

    @Inject
    lateinit var legacyNavigationBridge: LegacyNavigationBridge

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // runBlocking holds the main thread until the suspend check returns.
        if (!runBlocking {
                viewModel.isConnected()
            }) {
            legacyNavigationBridge.navigateToStart(this)
            finish()
        }
        binding.label.text = getString(R.string.value_is_connected, getString(R.string.google))

        with(viewModel) {
            stateLiveData.observe(this@GoogleActivity) {
                if (it == ElvoLioViewModel.LoadingState.COMPLETED) {
                    Intent(this@GoogleActivity, StartActivity::class.java).also(::startActivity)
                    finish()
                }
            }
            // Called only after the observer is registered on stateLiveData.
            loadInfo()
        }
    }

}
