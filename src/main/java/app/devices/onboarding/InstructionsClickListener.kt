/*
 * Routes the instruction screens' button clicks by kind and, in its animation form, turns a step
 * row's animation events into icon changes and analytics. Some click kinds close or leave the
 * screen, stopping or rewinding the video players first. One finishes onboarding and picks the
 * exit from the commissioning device list. The rest move the binding's ViewPager2, read from
 * pendingCallback, one page forward or back while reporting step progress. View models, navigator
 * and binding are all read at click time, so the pager kinds need a non-null binding then.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.widget.ViewPager2
import app.core.HashHelper
import app.observer.AnimatedContentHost
import com.google.android.exoplayer2.Player
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_core.model.CommissioningState

class InstructionsClickListener(
    val fragment: InstructionsFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Every player is stopped, not only the playing ones, before isShowing is set
                // false and the close destination opens.
                for (player in fragment.viewModel().getPlayers()) {
                    player.stop()
                }
                fragment.viewModel().isShowing.setValue(false)
                AnimatedContentHost.show(fragment, ActionOnlyNavDirections(R.id.action_to_close_instruction), null)
            }
            1 -> {
                fragment.navigator().navigateUp()
            }
            2 -> {
                // Only players that are currently playing are touched: each is paused through
                // play-when-ready and sought back to position 0, so a later resume starts the clip
                // over.
                val it = fragment.viewModel().getPlayers().iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    val player = next as Player
                    if (player.isPlaying) {
                        player.setPlayWhenReady(false)
                        player.seekTo(0L)
                    }
                }
                AnimatedContentHost.show(fragment, ActionOnlyNavDirections(R.id.toCloseLaunchVideoDialog), null)
            }
            3 -> {
                // Onboarding is finished only while commissioning is ACTIVE; the exit below is
                // chosen in every state.
                if (fragment.commissioningViewModel().commissioningState.value === CommissioningState.ACTIVE) {
                    fragment.commissioningViewModel().finishOnboarding()
                }
                // A null or empty device list finishes the activity instead of going to the
                // journey end; with no attached activity nothing happens.
                val list = fragment.commissioningViewModel().devices.value as List<*>?
                if (list != null && list.isNotEmpty()) {
                    HashHelper.navigateTo(R.id.action_to_journey_end, fragment.navigator())
                } else {
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        activity.finish()
                    }
                }
            }
            4 -> {
                val adapter = fragment.adapter
                if (adapter != null) {
                    val binding = fragment.binding!!
                    val loginCompleteResponseDO = binding.pendingCallback as ViewPager2
                    // The next page is clamped to the last index. With 5 pages and the pager on
                    // index 4, min(5, 4) stays at 4 and analytics reports the 1-based step 5 of 5.
                    val min = Math.min(
                        loginCompleteResponseDO.getCurrentItem() + 1,
                        adapter.getItemCount() - 1
                    )
                    fragment.analytics().trackStepProgress(min + 1, adapter.getItemCount())
                    val binding2 = fragment.binding!!
                    (binding2.pendingCallback as ViewPager2).setCurrentItem(min)
                }
            }
            else -> {
                val binding4 = fragment.binding!!
                val currentItem = (binding4.pendingCallback as ViewPager2).getCurrentItem()
                // Analytics gets the current index, which as a 1-based step is the page being
                // returned to. From index 3 it reports step 3 and moves to index 2; without an
                // adapter the reported total is 0.
                val previousItem = currentItem - 1
                val analyticsTracker = fragment.analytics()
                val value = fragment.adapter
                analyticsTracker.trackStepProgress(currentItem, value?.getItemCount() ?: 0)
                val binding5 = fragment.binding!!
                (binding5.pendingCallback as ViewPager2).setCurrentItem(previousItem)
            }
        }
    }

    /** The Lottie step row that the animation form (kind 1) follows; null in the click forms. */
    private var holder: LightViewHolder? = null

    /** The animation form (kind 1, MultiTypeAdapter's Lottie instruction rows): follows [holder]'s animation. */
    constructor(kind: Int, holder: LightViewHolder, fragment: InstructionsFragment) : this(fragment, kind) {
        this.holder = holder
    }

    /**
     * The animation form as the row's animator listener: while the step's animation runs its play icon and the image
     * over it fade out; once it ends the icon shows replay (the same icons as the video rows) and both fade in. The
     * start and the end go to the add flow's analytics under the shown step's playback id.
     */
    fun animatorListener(): android.animation.Animator.AnimatorListener = object : android.animation.AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: android.animation.Animator) {
            // A listener with no row returns here before touching icons or analytics;
            // onAnimationEnd does the same.
            val binding = holder?.binding ?: return
            binding.infoIcon.setImageResource(2131231148)
            app.ui2.fadeOut(binding.infoIcon)
            app.ui2.fadeOut(binding.image as android.widget.ImageView)
            fragment.onboardingAnalytics().trackPlaybackChanged(fragment.playbackKey, com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged.STARTED)
        }

        override fun onAnimationEnd(animation: android.animation.Animator) {
            val binding = holder?.binding ?: return
            binding.infoIcon.setImageResource(2131231149)
            app.ui2.fadeIn(binding.infoIcon)
            app.ui2.fadeIn(binding.image as android.widget.ImageView)
            fragment.onboardingAnalytics().trackPlaybackChanged(fragment.playbackKey, com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged.ENDED)
        }
    }
}
