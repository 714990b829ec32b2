package app.activity

/** The activity that hosts a fragment screen, as the screens' event handlers receive it. */
typealias HostActivity = androidx.fragment.app.FragmentActivity
