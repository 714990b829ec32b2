/*
 * Eight constants with value rising from 2200 to 4000; color and resourceId are private, so
 * callers see only value and the enum's own name and ordinal.
 */
package com.selravik.system2.legacy_app.screens.scenes

enum class Temperature private constructor(
    val value: Int,
    private val color: Int,
    private val resourceId: Int,
) {
    T1(2200, 2131100683, -1),
    T2(2400, 2131099780, -1),
    T3(2700, 2131100684, -1),
    T4(3000, 2131100661, -1),
    T5(3200, 2131099806, -1),
    T6(3600, 2131100662, -1),
    T7(3800, 2131099692, -1),
    T8(4000, 2131099733, -1),
    ;

    companion object
}
