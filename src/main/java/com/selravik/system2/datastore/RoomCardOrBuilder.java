package com.selravik.system2.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by RoomCard and its Builder. String getters never yield null through the
 * shown setters, which reject null, and every string field starts as "". The Builder's getters
 * read its current instance, and its marbles list comes back wrapped as unmodifiable.
 */
public interface RoomCardOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <code>int32 icon = 2;</code>
     * @return The icon.
     */
    int getIcon();

    /**
     * <code>string color = 3;</code>
     * @return The color.
     */
    String getColor();
    /**
     * <code>string color = 3;</code>
     * @return The bytes for color.
     */
    ByteString
    getColorBytes();

    /**
     * <code>string title = 4;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>string title = 4;</code>
     * @return The bytes for title.
     */
    ByteString
    getTitleBytes();

    /**
     * <code>string subtitle = 5;</code>
     * @return The subtitle.
     */
    String getSubtitle();
    /**
     * <code>string subtitle = 5;</code>
     * @return The bytes for subtitle.
     */
    ByteString
    getSubtitleBytes();

    /**
     * <code>bool large = 6;</code>
     * @return The large.
     */
    boolean getLarge();

    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    List<RoomMarble>
    getMarblesList();
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    RoomMarble getMarbles(int index);
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    int getMarblesCount();

    /**
     * <code>string iconName = 8;</code>
     * @return The iconName.
     */
    String getIconName();
    /**
     * <code>string iconName = 8;</code>
     * @return The bytes for iconName.
     */
    ByteString
    getIconNameBytes();

    /**
     * Declared as MessageLite, not RoomCard, so callers need a cast to reach the RoomCard getters.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
