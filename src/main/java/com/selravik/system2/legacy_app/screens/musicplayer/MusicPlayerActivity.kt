/*
 * Hosts the music player: onCreate makes this activity the scene list's click listener, shows a
 * lazily built binding, stores the intent's session id in the session view model, loads the
 * navigation graph with the intent extras and places a ToolbarFragment in the secondary toolbar
 * slot. The three view models are activity scoped, so fragments asking for activity view models
 * get these same instances. Volume keys are taken over: presses change the session's volume in
 * steps of three, and releases are consumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.musicplayer

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import androidx.navigation.findNavController
import app.connection.SceneListViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.camera.compat.ConstraintWrapperBinding
import app.musicplayer.ActivityFactory
import app.devices.sync.SceneEventListener
import app.musicplayer.SessionViewModel
import app.ui2.setInsetsListener
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import kotlinx.coroutines.flow.update

class MusicPlayerActivity : Hilt_MusicPlayerActivity(), SceneEventListener {

    override val layoutId: Int?
        get() = R.id.nav_host_fragment

    private val binding by lazy {
        ActivityFactory(this, 0).invoke() as ConstraintWrapperBinding
    }

    private val toolbarViewModel by viewModels<DashboardToolbarViewModel>()
    private val playerViewModel by viewModels<SessionViewModel>()
    private val queueViewModel by viewModels<SceneListViewModel>()

    /**
     * The intent's groupId extra; ActivityFactory throws IllegalArgumentException without it. The first read is
     * in onCreate, so creation fails there.
     */
    private val sessionId by lazy {
        ActivityFactory(this, 1).invoke() as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity, as a SceneEventListener, receives the queue view model's primary clicks.
        queueViewModel.primaryClickListener = this
        setContentView(binding.root)

        // The playlist id starts as the session id; PlaylistFragment overwrites it later when a
        // playlist is chosen.
        playerViewModel.playlistId.update { sessionId }
        findNavController(R.id.nav_host_fragment)
            .setGraph(2131820554, intent.extras)

        // Runs only when extras exist; getBoolean returns false for a missing key, so an absent
        // isNewSession still sets newSession to false, and busy is cleared only for true.
        intent.extras?.getBoolean("isNewSession")?.let { isNewSession ->
            with(playerViewModel) {
                if (isNewSession) {
                    busy.update { false }
                }
                newSession = isNewSession
            }
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.root.setInsetsListener { _, _ ->

        }

        toolbarViewModel.resetToDefaults()

        supportFragmentManager.commit {
            replace(R.id.player_secondary_toolbar, ToolbarFragment())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Each press, auto-repeat events included, moves the volume by 3, and the down key
                // by -3.
                playerViewModel.applyDeltaVolume(3)
                true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                playerViewModel.applyDeltaVolume(-3)
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    // Volume key releases are consumed, their presses are handled in onKeyDown
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            true
        } else super.onKeyUp(keyCode, event)
    }

    companion object {
        /** R8's class-init read that app.musicplayer.ActivityFactory (Java) makes before building the binding. */
        const val initialCount: Int = 0
    }
}
