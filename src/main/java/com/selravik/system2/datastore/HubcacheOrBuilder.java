/*
 * Read-only view that both the Hubcache message and its Builder implement, exposing three text
 * fields and one flag.
 */
package com.selravik.system2.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface HubcacheOrBuilder extends MessageLiteOrBuilder {

    String getBackendRegion();

    /**
     * In Hubcache, each call re-encodes the stored string as UTF-8.
     */
    ByteString getBackendRegionBytes();

    boolean getControlAnywhereEnabled();

    @Override
    MessageLite getDefaultInstanceForType();

    String getHubName();

    ByteString getHubNameBytes();

    String getUserId();

    ByteString getUserIdBytes();

    boolean isInitialized();

}
