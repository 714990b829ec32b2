/*
 * Hosts the intro screens: the activity shows a fragment-container binding as its content and lets
 * the window draw behind the system bars.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.intro

import android.os.Bundle
import androidx.core.view.WindowCompat
import app.databinding.FragmentContainerBinding
import app.screen.state.ScreenAction
import app.devices.sync.SceneEventListener
import com.selravik.system2.legacy_app.R

class IntroActivity : Hilt_IntroActivity(), SceneEventListener {
    override val layoutId: Int?
        get() = R.id.fragment_container

    /**
     * Lazy, so ScreenAction runs only on the first read, which is setContentView in onCreate.
     */
    private val binding by lazy { ScreenAction(this, 7)() as FragmentContainerBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
