/*
 * Defines the fixed list of product types offered when adding a device. Each entry pairs a title,
 * built from a string resource, with an icon id looked up from a product icon. Every entry keeps
 * the default debugOnly of false.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype

import app.ui2.IconUtils
import com.selravik.system2.domain.model.autogen.ProductIcon
import ui.text.FormattedStringResource
import ui.text.GroupTitle

object SelectProductTypeModels {

    /**
     * Declaration order sets each entry's ordinal and the order of entries(). IconUtils resolves
     * the icon ids once, for all ten entries, when the enum class is first initialized, not on
     * each read.
     */
    enum class ProductType(
        val title: GroupTitle,
        val icon: Int,
        val debugOnly: Boolean = false,
    ) {
        /**
         * Every title is built with an empty argument array, so nothing is passed in for
         * formatting.
         */
        Light(
            FormattedStringResource(emptyArray(), 2132019942),
            IconUtils.getIconResId(ProductIcon.LedBulb)
        ),
        Remote(
            FormattedStringResource(emptyArray(), 2132019945),
            IconUtils.getIconResId(ProductIcon.RemoteControl3)
        ),
        Sound(
            FormattedStringResource(emptyArray(), 2132019950),
            IconUtils.getIconResId(ProductIcon.SpeakerGeneric)
        ),
        AirPurifier(
            FormattedStringResource(emptyArray(), 2132019937),
            IconUtils.getIconResId(ProductIcon.AirPurifierGeneric)
        ),
        Blind(
            FormattedStringResource(emptyArray(), 2132019938),
            IconUtils.getIconResId(ProductIcon.RollerBlind)
        ),
        Sensor(
            FormattedStringResource(emptyArray(), 2132019946),
            IconUtils.getIconResId(ProductIcon.MotionSensor)
        ),
        Outlet(
            FormattedStringResource(emptyArray(), 2132019944),
            IconUtils.getIconResId(ProductIcon.ControlOutlets)
        ),
        Driver(
            FormattedStringResource(emptyArray(), 2132019939),
            IconUtils.getIconResId(ProductIcon.Driver2)
        ),
        Shortcut(
            FormattedStringResource(emptyArray(), 2132019948),
            IconUtils.getIconResId(ProductIcon.LanroVik)
        ),
        SignalRepeater(
            FormattedStringResource(emptyArray(), 2132019949),
            IconUtils.getIconResId(ProductIcon.SignalRepeater)
        ),
        ;
    }

}
