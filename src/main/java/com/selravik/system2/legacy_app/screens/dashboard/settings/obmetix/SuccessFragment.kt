/*
 * Brief success screen. It clears the shared toolbar's subtitle, message and button listeners,
 * then pops itself off the back stack after three seconds through a main-thread Handler. The
 * pending pop is removed when the view or the fragment is destroyed, so it can't fire after the
 * view is gone.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import app.dashboard2.DashboardToolbarViewModel

class SuccessFragment : Fragment(R.layout.success_fragment) {
    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()
    private val navController by lazy { findNavController() }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so removeCallbacks can match and cancel exactly the
     * posted pop.
     */
    private val dismissRunnable = Runnable { navController.popBackStack() }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending pop once the view is gone; onViewCreated posts it again.
        handler.removeCallbacks(dismissRunnable)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Also removed here, covering destruction without a preceding onDestroyView callback.
        handler.removeCallbacks(dismissRunnable)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(sharedViewModel) {
            setSubtitleVisible(false)
            showMessage("")
            setSecondaryClickListener(null)
            setPrimaryClickListener(null)
        }
        // 3_000 ms gives a three-second display before the pop.
        handler.postDelayed(dismissRunnable, 3_000)
    }
}
