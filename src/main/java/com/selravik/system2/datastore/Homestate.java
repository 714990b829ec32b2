package com.selravik.system2.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 *
 * Protobuf type {@code Homestate}
 */
public final class Homestate extends
        GeneratedMessageLite<Homestate, Homestate.Builder> implements
        HomestateOrBuilder {
    private Homestate() {
        sceneCards_ = emptyProtobufList();
        roomCards_ = emptyProtobufList();
        hubName_ = "";
    }

    public static final int SCENECARDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<SceneCard> sceneCards_;

    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    @Override
    public List<SceneCard> getSceneCardsList() {
        return sceneCards_;
    }

    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    public List<? extends SceneCardOrBuilder>
            getSceneCardsOrBuilderList() {
        return sceneCards_;
    }

    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    @Override
    public int getSceneCardsCount() {
        return sceneCards_.size();
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    @Override
    public SceneCard getSceneCards(int index) {
        return sceneCards_.get(index);
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    public SceneCardOrBuilder getSceneCardsOrBuilder(
            int index) {
        return sceneCards_.get(index);
    }
    private void ensureSceneCardsIsMutable() {
        Internal.ProtobufList<SceneCard> tmp = sceneCards_;
        if (!tmp.isModifiable()) {
            sceneCards_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    private void setSceneCards(
            int index, SceneCard value) {
        value.getClass();
        ensureSceneCardsIsMutable();
        sceneCards_.set(index, value);
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    private void addSceneCards(SceneCard value) {
        value.getClass();
        ensureSceneCardsIsMutable();
        sceneCards_.add(value);
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    private void addSceneCards(
            int index, SceneCard value) {
        value.getClass();
        ensureSceneCardsIsMutable();
        sceneCards_.add(index, value);
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    private void addAllSceneCards(
            Iterable<? extends SceneCard> values) {
        ensureSceneCardsIsMutable();
        AbstractMessageLite.addAll(values, sceneCards_);
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    private void clearSceneCards() {
        sceneCards_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SceneCard sceneCards = 1;</code>
     */
    private void removeSceneCards(int index) {
        ensureSceneCardsIsMutable();
        sceneCards_.remove(index);
    }

    public static final int ROOMCARDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<RoomCard> roomCards_;

    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    @Override
    public List<RoomCard> getRoomCardsList() {
        return roomCards_;
    }

    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    public List<? extends RoomCardOrBuilder>
            getRoomCardsOrBuilderList() {
        return roomCards_;
    }

    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    @Override
    public int getRoomCardsCount() {
        return roomCards_.size();
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    @Override
    public RoomCard getRoomCards(int index) {
        return roomCards_.get(index);
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    public RoomCardOrBuilder getRoomCardsOrBuilder(
            int index) {
        return roomCards_.get(index);
    }
    private void ensureRoomCardsIsMutable() {
        Internal.ProtobufList<RoomCard> tmp = roomCards_;
        if (!tmp.isModifiable()) {
            roomCards_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    private void setRoomCards(
            int index, RoomCard value) {
        value.getClass();
        ensureRoomCardsIsMutable();
        roomCards_.set(index, value);
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    private void addRoomCards(RoomCard value) {
        value.getClass();
        ensureRoomCardsIsMutable();
        roomCards_.add(value);
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    private void addRoomCards(
            int index, RoomCard value) {
        value.getClass();
        ensureRoomCardsIsMutable();
        roomCards_.add(index, value);
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    private void addAllRoomCards(
            Iterable<? extends RoomCard> values) {
        ensureRoomCardsIsMutable();
        AbstractMessageLite.addAll(values, roomCards_);
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    private void clearRoomCards() {
        roomCards_ = emptyProtobufList();
    }
    /**
     * <code>repeated .RoomCard roomCards = 2;</code>
     */
    private void removeRoomCards(int index) {
        ensureRoomCardsIsMutable();
        roomCards_.remove(index);
    }

    public static final int HUBNAME_FIELD_NUMBER = 3;
    private String hubName_;
    /**
     * <code>string hubName = 3;</code>
     */
    @Override
    public String getHubName() {
        return hubName_;
    }
    /**
     * <code>string hubName = 3;</code>
     */
    @Override
    public ByteString
            getHubNameBytes() {
        return ByteString.copyFromUtf8(hubName_);
    }
    /**
     * <code>string hubName = 3;</code>
     */
    private void setHubName(
            String value) {
        value.getClass();

        hubName_ = value;
    }
    /**
     * <code>string hubName = 3;</code>
     */
    private void clearHubName() {

        hubName_ = getDefaultInstance().getHubName();
    }
    /**
     * <code>string hubName = 3;</code>
     */
    private void setHubNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        hubName_ = value.toStringUtf8();
    }

    public static Homestate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Homestate parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Homestate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Homestate parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Homestate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Homestate parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Homestate parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Homestate parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Homestate parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Homestate parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Homestate parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Homestate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Homestate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     *
     * Protobuf type {@code Homestate}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Homestate, Builder> implements
            HomestateOrBuilder {
        // Construct using Homestate.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        @Override
        public List<SceneCard> getSceneCardsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getSceneCardsList());
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        @Override
        public int getSceneCardsCount() {
            return instance.getSceneCardsCount();
        }/**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        @Override
        public SceneCard getSceneCards(int index) {
            return instance.getSceneCards(index);
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder setSceneCards(
                int index, SceneCard value) {
            copyOnWrite();
            ((Homestate) instance).setSceneCards(index, value);
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder setSceneCards(
                int index, SceneCard.Builder builderForValue) {
            copyOnWrite();
            ((Homestate) instance).setSceneCards(index,
                    (SceneCard) builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder addSceneCards(SceneCard value) {
            copyOnWrite();
            ((Homestate) instance).addSceneCards(value);
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder addSceneCards(
                int index, SceneCard value) {
            copyOnWrite();
            ((Homestate) instance).addSceneCards(index, value);
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder addSceneCards(
                SceneCard.Builder builderForValue) {
            copyOnWrite();
            ((Homestate) instance).addSceneCards(
                    (SceneCard) builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder addSceneCards(
                int index, SceneCard.Builder builderForValue) {
            copyOnWrite();
            ((Homestate) instance).addSceneCards(index,
                    (SceneCard) builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder addAllSceneCards(
                Iterable<? extends SceneCard> values) {
            copyOnWrite();
            ((Homestate) instance).addAllSceneCards(values);
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder clearSceneCards() {
            copyOnWrite();
            ((Homestate) instance).clearSceneCards();
            return this;
        }
        /**
         * <code>repeated .SceneCard sceneCards = 1;</code>
         */
        public Builder removeSceneCards(int index) {
            copyOnWrite();
            ((Homestate) instance).removeSceneCards(index);
            return this;
        }

        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        @Override
        public List<RoomCard> getRoomCardsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRoomCardsList());
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        @Override
        public int getRoomCardsCount() {
            return instance.getRoomCardsCount();
        }/**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        @Override
        public RoomCard getRoomCards(int index) {
            return instance.getRoomCards(index);
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder setRoomCards(
                int index, RoomCard value) {
            copyOnWrite();
            ((Homestate) instance).setRoomCards(index, value);
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder setRoomCards(
                int index, RoomCard.Builder builderForValue) {
            copyOnWrite();
            ((Homestate) instance).setRoomCards(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder addRoomCards(RoomCard value) {
            copyOnWrite();
            ((Homestate) instance).addRoomCards(value);
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder addRoomCards(
                int index, RoomCard value) {
            copyOnWrite();
            ((Homestate) instance).addRoomCards(index, value);
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder addRoomCards(
                RoomCard.Builder builderForValue) {
            copyOnWrite();
            ((Homestate) instance).addRoomCards(
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder addRoomCards(
                int index, RoomCard.Builder builderForValue) {
            copyOnWrite();
            ((Homestate) instance).addRoomCards(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder addAllRoomCards(
                Iterable<? extends RoomCard> values) {
            copyOnWrite();
            ((Homestate) instance).addAllRoomCards(values);
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder clearRoomCards() {
            copyOnWrite();
            ((Homestate) instance).clearRoomCards();
            return this;
        }
        /**
         * <code>repeated .RoomCard roomCards = 2;</code>
         */
        public Builder removeRoomCards(int index) {
            copyOnWrite();
            ((Homestate) instance).removeRoomCards(index);
            return this;
        }

        /**
         * <code>string hubName = 3;</code>
         */
        @Override
        public String getHubName() {
            return instance.getHubName();
        }
        /**
         * <code>string hubName = 3;</code>
         */
        @Override
        public ByteString
                getHubNameBytes() {
            return instance.getHubNameBytes();
        }
        /**
         * <code>string hubName = 3;</code>
         */
        public Builder setHubName(
                String value) {
            copyOnWrite();
            ((Homestate) instance).setHubName(value);
            return this;
        }
        /**
         * <code>string hubName = 3;</code>
         */
        public Builder clearHubName() {
            copyOnWrite();
            ((Homestate) instance).clearHubName();
            return this;
        }
        /**
         * <code>string hubName = 3;</code>
         */
        public Builder setHubNameBytes(
                ByteString value) {
            copyOnWrite();
            ((Homestate) instance).setHubNameBytes(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested operation
        switch (method.ordinal()) {
            case 3: {
                return new Homestate();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "sceneCards_",
                        SceneCard.class,
                        "roomCards_",
                        RoomCard.class,
                        "hubName_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b" +
                        "\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Homestate> parser = PARSER;
                if (parser == null) {
                    synchronized (Homestate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Homestate>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Homestate DEFAULT_INSTANCE;
    static {
        Homestate defaultInstance = new Homestate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Homestate.class, defaultInstance);
    }

    public static Homestate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Homestate> PARSER;

}
