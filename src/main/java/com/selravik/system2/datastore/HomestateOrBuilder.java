package com.selravik.system2.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Implemented by both Homestate and Homestate.Builder, so callers can read fields from either one.
 * The builder's list getters return unmodifiable views, while the message returns its own list.
 */
public interface HomestateOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    List<SceneCard> getSceneCardsList();
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    SceneCard getSceneCards(int index);
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    int getSceneCardsCount();

    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    List<RoomCard> getRoomCardsList();
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    RoomCard getRoomCards(int index);
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    int getRoomCardsCount();

    /**
     * <code>string hubName = 3;</code>
     */
    String getHubName();
    /**
     * <code>string hubName = 3;</code>
     */
    ByteString
            getHubNameBytes();

    boolean isInitialized();
}
