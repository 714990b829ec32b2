package com.selravik.system2.legacy_app.screens.dashboard.home

/** The hubs the home's scenes can come from (DashboardFragment.onResume: none means the hub set-up shows). */
internal fun app.dashboard2.DashboardViewModel.sceneRepositoryHubs() = sceneRepository.hubs()
