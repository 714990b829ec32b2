/*
 * Holds the single required integration type for the confirm-remove dialog and rebuilds it from a
 * navigation Bundle. Equality, hashing and the text form all depend only on that one string, so
 * two instances with the same type are interchangeable.
 */
package app.integration

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmRemoveIntegrationDialogArgs(
    val integrationType: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The as? cast yields null for null or any other type, so those comparisons return false.
        val otherConfirm = other as? ConfirmRemoveIntegrationDialogArgs
        return otherConfirm != null
                && this.integrationType == otherConfirm.integrationType
    }

    override fun hashCode(): Int {
        return this.integrationType.hashCode()
    }

    override fun toString(): String {
        return "ConfirmRemoveIntegrationDialogArgs(integrationType=$integrationType)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmRemoveIntegrationDialogArgs {
            bundle.setClassLoader(ConfirmRemoveIntegrationDialogArgs::class.java.classLoader)
            // A missing key and a key holding null are told apart: the first fails here, the
            // second at the null check below, each with its own message.
            if (!bundle.containsKey("integration_type")) {
                throw IllegalArgumentException("Required argument \"integration_type\" is missing and does not have an android:defaultValue")
            }
            val integrationType = bundle.getString("integration_type")
            if (integrationType == null) {
                throw IllegalArgumentException("Argument \"integration_type\" is marked as non-null but was passed a null value.")
            }

            return ConfirmRemoveIntegrationDialogArgs(integrationType)
        }
    }
}
