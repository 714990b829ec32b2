package app.dashboard2

import android.view.View
import app.camera.compat.ConstraintFrameBinding
import com.selravik.system2.R

/** The dashboard's connection panel: the container DashboardActivity puts ConnectionFragment in. */
val ConstraintFrameBinding.connectionPanel: View
    get() = root.findViewById(R.id.dashboard_activity_replace)

/** The dashboard's music panel: the container DashboardActivity puts SoundbarFragment in. */
val ConstraintFrameBinding.musicPanel: View
    get() = root.findViewById(R.id.dashboard_activity_replace_2)
