package app.review

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selravik.system2.legacy_app.screens.dashboard.home.DashboardFragment
import session.ConfigKey

// Checks for an app review prompt each time the fragment is resumed
internal suspend fun DashboardFragment.collectReviewWhileResumed(holder: ConfigKey) {
    // The block is cancelled on each pause and restarted on resume.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        requestAppReview(holder)
    }
}
