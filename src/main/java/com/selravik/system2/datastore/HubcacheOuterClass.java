/*
 * Uninstantiable holder whose extension-registration hook leaves the given registry unchanged.
 */
package com.selravik.system2.datastore;

import com.google.protobuf.ExtensionRegistryLite;

public final class HubcacheOuterClass {

    private HubcacheOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

}
