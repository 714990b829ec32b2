package app.activity

/**
 * The app's activity that the screens' helpers take (RoomScreen's openAppSettings and collectWithLifecycle): an
 * activity that hosts fragments, as requireActivity() gives it.
 */
typealias BaseActivity = androidx.fragment.app.FragmentActivity
