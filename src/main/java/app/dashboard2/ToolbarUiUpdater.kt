package app.dashboard2

import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import com.selravik.system2.legacy_app.screens.dashboard.`ToolbarViewModel$HubStatus` as HubStatus

/**
 * Observer of one of [DashboardToolbarViewModel]'s fields, chosen by kind; it shows the value in the
 * [ToolbarFragment]'s views:
 * 1 visible, 2 toolbar colour (titleRes), 3 message (the status line), 4 navigation target, 5 loading, 6 status line
 * visibility, 7 hub status, 8 the top inset (badgeIconRes: DashboardActivity gives the status bar's height, 0 on the home),
 * 9 home icon, 10 secondary text, 11 title, 12 primary (back) click,
 * 13 secondary action, 14 tertiary text, 15 extra action, 16 secondary click, 17 footer text,
 * 18 footer action, 19 banner, 0 banner action.
 */
class ToolbarUiUpdater(
    private val fragment: ToolbarFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val views = fragment.views
        when (kind) {
            1 -> views.frame.visibility = if (value == false) View.GONE else View.VISIBLE
            2 -> (value as Int?)?.let { views.controlRow.setBackgroundColor(it) }
            3 -> views.titleText.text = value as String?
            4 -> {
                // The home button leads to the target destination of the dashboard's navigation.
                val target = value as Int?
                views.playButton.setOnClickListener(
                    target?.let { id ->
                        View.OnClickListener { (fragment.activity as? DashboardActivity)?.navigation?.navigate(id) }
                    }
                )
            }
            5 -> {
                // While loading, the dimmer shows and the toolbar's buttons take no clicks.
                val loading = value == true
                views.divider.visibility = if (loading) View.VISIBLE else View.GONE
                for (button in actionButtons(views)) {
                    button.isEnabled = !loading
                    button.iconTint = if (loading) ColorStateList.valueOf(fragment.inactiveTint) else null
                }
            }
            6 -> views.titleText.visibility = if (value == true) View.VISIBLE else View.GONE
            7 -> {
                val text = when (value as HubStatus?) {
                    HubStatus.CONNECTING -> fragment.getString(R.string.hub_status_connecting)
                    HubStatus.DISCONNECTED -> fragment.getString(R.string.offline)
                    else -> null
                }
                // The hub's state shows only while it is not connected.
                showText(views.moreButton, text)
            }
            8 -> views.frame.setPadding(0, value as Int? ?: 0, 0, 0)
            9 -> showIcon(views.playButton, value as Int?)
            10 -> showText(views.prevButton, value as String?)
            11 -> views.subtitleText.text = value as String?
            12 -> showClick(views.stopButton, value)
            13 -> showClick(views.nextButton, value)
            14 -> showText(views.shareButton, value as String?)
            15 -> showClick(views.shareButton, value)
            16 -> views.prevButton.setOnClickListener(value as View.OnClickListener?)
            17 -> showText(views.saveButton, value as String?)
            18 -> showClick(views.saveButton, value)
            19 -> showText(views.deleteButton, value?.toString())
            else -> showClick(views.deleteButton, value)
        }
    }

    private fun actionButtons(views: app.camera.compat.ControlPanelBinding): List<MaterialButton> = listOf(
        views.playButton, views.pauseButton, views.stopButton, views.nextButton, views.prevButton,
        views.shareButton, views.saveButton, views.deleteButton, views.editButton, views.moreButton,
    )

    /** A null icon hides the button. */
    private fun showIcon(button: MaterialButton, iconRes: Int?) {
        if (iconRes != null) button.setIconResource(iconRes)
        button.visibility = if (iconRes == null) View.GONE else View.VISIBLE
    }

    /** A null text hides the button. */
    private fun showText(button: MaterialButton, text: String?) {
        button.text = text
        button.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * The action is a click listener or a function to run on a click; a null action hides the
     * button.
     */
    private fun showClick(button: MaterialButton, action: Any?) {
        @Suppress("UNCHECKED_CAST")
        val listener = when (action) {
            null -> null
            is View.OnClickListener -> action
            else -> (action as () -> Any?).let { run -> View.OnClickListener { run() } }
        }
        button.setOnClickListener(listener)
        button.visibility = if (listener == null) View.GONE else View.VISIBLE
    }
}
