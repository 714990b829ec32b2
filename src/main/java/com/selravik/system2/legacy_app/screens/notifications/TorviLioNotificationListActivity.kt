/*
 * Shows a full-screen list of OTA notifications supplied by RemoteOtaNotificationListViewModel.
 * onCreate inflates the layout, sets up the RecyclerView with its adapter, spacing and top
 * padding, and then passes every list the view model's flow emits to the adapter. Both close
 * controls simply finish the activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.notifications

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.camera.compat.NotificationListBinding
import app.animation2.VerticalSpacingDecoration
import helpers.collectFlow
import app.ui2.dpToPx
import app.ui2.setStatusBarLight
import app.notifications.adapter.OtaNotificationAdapter
import viewmodels.RemoteOtaNotificationListViewModel

@AndroidEntryPoint
class TorviLioNotificationListActivity : Hilt_TorviLioNotificationListActivity() {
    /**
     * Inflated lazily, so the first access happens in onCreate, after super.onCreate.
     */
    val binding: NotificationListBinding by lazy {
        NotificationListBinding.inflate(layoutInflater)
    }

    val adapter = OtaNotificationAdapter()

    private val viewModel: RemoteOtaNotificationListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.setStatusBarLight(false)

        binding.torviLioNotificationList.layoutManager = LinearLayoutManager(this)
        // Adds 16dp of vertical spacing, converted to pixels, between list items.
        binding.torviLioNotificationList.addItemDecoration(
            VerticalSpacingDecoration(
                dpToPx(16f).toInt(),
                0
            )
        )

        binding.torviLioNotificationList.adapter = adapter

        // Keeps the list clear of the header whenever its size changes
        binding.headerLayout.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            binding.torviLioNotificationList.updatePadding(top = view.height)
        }

        binding.closePage.setOnClickListener { finish() }
        binding.closeNotificationList.setOnClickListener { finish() }

        // Each emitted list replaces the adapter's contents through submitList.
        collectFlow(this, viewModel.notificationListFlowForPage) { notifications ->
            adapter.submitList(notifications)
        }
    }
}
