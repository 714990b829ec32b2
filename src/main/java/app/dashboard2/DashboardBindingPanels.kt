package app.dashboard2

import android.view.View
import app.camera.compat.ConstraintFrameBinding
import com.selravik.system2.R

/**
 * The panel DashboardActivity shows over the music panel while its bottom sheet shows (DashboardActionHandler kind 3,
 * hidden while the hub is disconnected): the binding's first slot. Not the connection banner's container
 * (ConnectionFragment), whose notice is for a disconnected hub and which shows or hides itself.
 */
val ConstraintFrameBinding.connectionPanel: View
    get() = leftFrame

/** The dashboard's music panel: the container DashboardActivity puts SoundbarFragment in. */
val ConstraintFrameBinding.musicPanel: View
    get() = root.findViewById(R.id.dashboard_activity_replace_2)
