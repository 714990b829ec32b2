package com.selravik.system2.legacy_app.screens.help

import android.widget.ScrollView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the help and support screen (R.layout.fragment_help_support) that
 * HelpSupportFragment keeps after its checked lookups in onCreateView: the blurred bottom panel
 * with its cancel button, the three help items and the scroll view.
 */
class HelpSupportBinding {
    var background: BlurLayout? = null
    var btnCancel: MaterialButton? = null
    var itemThirdParty: HelpSupportItem? = null
    var itemPrivacyPolicy: HelpSupportItem? = null
    var itemOpenAppSettings: HelpSupportItem? = null
    var scrollView: ScrollView? = null

    /**
     * The item that gets the bottom margin of the panel's height: the fragment sets it on
     * [itemPrivacyPolicy] when the panel is already laid out, and its layout listener
     * (LayoutPaddingListener) sets the same margins on this one once the panel is laid out.
     */
    val supportItem: HelpSupportItem?
        get() = itemPrivacyPolicy

    /**
     * The three items in the order the fragment looks them up, as the link handlers number them
     * (HelpSupportAction 0 FAQ, 1 contact us, 2 community): the second is [supportItem], the
     * contact-support item.
     */
    val firstItem: HelpSupportItem? get() = itemThirdParty
    val secondItem: HelpSupportItem? get() = itemPrivacyPolicy
    val thirdItem: HelpSupportItem? get() = itemOpenAppSettings
}
