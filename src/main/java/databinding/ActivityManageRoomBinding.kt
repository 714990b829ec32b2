package databinding

/**
 * The binding of R.layout.activity_manage_room (its root FrameLayout) under the name
 * app.scene.trigger2.FragmentActionRunner kind 25 builds it by; ManageRoomActivity holds the same
 * binding as FrameWrapperBinding.
 */
typealias ActivityManageRoomBinding = app.camera.compat.FrameWrapperBinding
