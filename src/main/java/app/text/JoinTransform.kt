package app.text

/**
 * The element form of a joined list of names (app.dashboard.control.DeviceSettingsContent joins the chime speakers'
 * room names with it, kind 15): each name as it is.
 */
class JoinTransform(private val kind: Int) : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence = name
}
