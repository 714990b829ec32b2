package rooms

/** The manage-room activity's toolbar state (ManageRoomActivity binds itself to it): the toolbar view model. */
typealias SceneListViewModel = app.dashboard2.DashboardToolbarViewModel
