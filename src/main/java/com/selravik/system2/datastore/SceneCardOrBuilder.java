/*
 * Read access shared by SceneCard and its Builder; the Builder forwards each getter to its wrapped
 * message.
 */
package com.selravik.system2.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SceneCardOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getIcon();

    /**
     * Encodes the icon string to UTF-8 anew on each call.
     */
    ByteString getIconBytes();

    String getId();

    ByteString getIdBytes();

    boolean getSelected();

    String getSubtitle();

    ByteString getSubtitleBytes();

    String getTitle();

    ByteString getTitleBytes();

    boolean isInitialized();
}
