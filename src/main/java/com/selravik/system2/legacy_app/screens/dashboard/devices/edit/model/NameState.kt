/*
 * Models a name's validation result as four cases. Equality and hashing use only the concrete
 * subclass, so two Invalid states match whatever their messages.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

sealed class NameState {
    object Empty : NameState()
    object Valid : NameState()
    class Invalid(val errorMessage: String) : NameState()
    object Unvalidated : NameState()

    // States are equal when they are of the same subclass
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        /**
         * A null other fails here, since other?.javaClass is then null.
         */
        if (javaClass != other?.javaClass) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
