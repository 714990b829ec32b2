/*
 * Non-instantiable holder whose one static method takes an extension registry and leaves it
 * unchanged.
 */
package com.selravik.system2.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class HomestateOuterClass {
    private HomestateOuterClass() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
