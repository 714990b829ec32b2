// Shrunk Google Play services names that the app's files use, mapped to the real library classes.
package r5

typealias k_2 = com.google.android.gms.common.api.ResolvableApiException
