package app.pager

import app.devices.onboarding.DevicePlayerViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.BlindsInstructionsBinding
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment

// What PageChangeDispatcher (kind 1, the blinds instructions pager) reads on the fragment under other names.

/** The pager has settled on a page: the fragment's buttons and page indicators follow it. */
fun SetBlindsMaxLengthInstructionsFragment.onPageIdle() = updateNavigationButtons()

/** The fragment's player view model (its maxLengthViewModel). */
fun SetBlindsMaxLengthInstructionsFragment.getMaxLengthViewModel(): DevicePlayerViewModel = maxLengthViewModel

/** The pages' video players in page order (players is keyed by the page index). */
fun DevicePlayerViewModel.getPlayers(): List<ExoPlayer> = players.entries.sortedBy { it.key }.map { it.value }

/** The instructions pager (the binding's centerView, which the fragment pages with). */
val BlindsInstructionsBinding.viewPager get() = centerView
