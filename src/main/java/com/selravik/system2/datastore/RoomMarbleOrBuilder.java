/*
 * Read access shared by RoomMarble and its Builder; the Builder answers each getter by forwarding
 * to the message it wraps.
 */
package com.selravik.system2.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RoomMarbleOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getIcon();

    boolean getSelected();

    String getType();

    ByteString getTypeBytes();

    boolean isInitialized();
}
