package com.selravik.system2.legacy_app.screens.error

/**
 * The fragment result that the hub connection help screen (HubConnectionHelpFragment) sends: the request key and the
 * help option chosen, under the names the screen uses (the found-products flow's result codes).
 */
object FoundProductsFragment {
    /** The fragment result's request key. */
    const val REQUEST_CODE = "found_products_help"

    /** Open the troubleshooting guide. */
    const val RESULT_HELP_TROUBLESHOOTING = 1

    /** Add the product by hand. */
    const val RESULT_HELP_MANUALLY = 2

    /** Open the support website. */
    const val RESULT_HELP_SUPPORT = 3

    /** Open the user manual (the product was not found). */
    const val RESULT_HELP_NOT_FOUND = 4
}

/** Keys of the help result's bundle. */
object ExtraKeys {
    /** The chosen help option, one of the FoundProductsFragment.RESULT_HELP_* codes. */
    const val RESULT_HELP_OPTION = "result_help_option"
}
