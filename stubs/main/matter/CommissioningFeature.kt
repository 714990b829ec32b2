// Stand-in for Play services' Matter commissioning features (play-services-home), which the registry does not
// serve, under the shrunk name the commissioning call names its feature by (L5.c_2.a): the feature a commissioning
// call needs and the module offers.
package L5

import com.google.android.gms.common.Feature

object c_2 {
    @JvmField
    val a: Feature = Feature("matter_commissioning", 1L)
}
