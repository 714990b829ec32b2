package app.links

/** The app's help pages on the web, by topic. */
object HelpLinks {
    /** The energy services' information page (energy insights), which the energy dashboard's help opens. */
    val energyHelp = HelpLink("https://www.vendor.example/se/sv/energy-services/energy-insights/")
}

/** One help page: [url] is its address. */
class HelpLink(private val address: String) {
    fun url(): String = address
}
