package com.selravik.system2.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code RoomCard}
 */
public final class RoomCard extends GeneratedMessageLite<RoomCard, RoomCard.Builder> implements RoomCardOrBuilder {
    private RoomCard() {
        marbles_ = GeneratedMessageLite.emptyProtobufList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int ICON_FIELD_NUMBER = 2;
    private int icon_;
    /**
     * <code>int32 icon = 2;</code>
     * @return The icon.
     */
    @Override
    public int getIcon() {
        return icon_;
    }
    /**
     * <code>int32 icon = 2;</code>
     * @param value The icon to set.
     */
    private void setIcon(
            int value) {

        icon_ = value;
    }
    /**
     * <code>int32 icon = 2;</code>
     */
    private void clearIcon() {

        icon_ = 0;
    }

    public static final int COLOR_FIELD_NUMBER = 3;
    private String color_ = "";
    /**
     * <code>string color = 3;</code>
     * @return The color.
     */
    @Override
    public String getColor() {
        return color_;
    }
    /**
     * <code>string color = 3;</code>
     * @return The bytes for color.
     */
    @Override
    public ByteString getColorBytes() {
        return ByteString.copyFromUtf8(color_);
    }
    /**
     * <code>string color = 3;</code>
     * @param value The color to set.
     */
    private void setColor(
            String value) {
        value.getClass();

        color_ = value;
    }
    /**
     * <code>string color = 3;</code>
     */
    private void clearColor() {

        color_ = getDefaultInstance().getColor();
    }
    /**
     * <code>string color = 3;</code>
     * @param value The bytes for color to set.
     */
    private void setColorBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        color_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    private String title_ = "";
    /**
     * <code>string title = 4;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 4;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 4;</code>
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }
    /**
     * <code>string title = 4;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 4;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int SUBTITLE_FIELD_NUMBER = 5;
    private String subtitle_ = "";
    /**
     * <code>string subtitle = 5;</code>
     * @return The subtitle.
     */
    @Override
    public String getSubtitle() {
        return subtitle_;
    }
    /**
     * <code>string subtitle = 5;</code>
     * @return The bytes for subtitle.
     */
    @Override
    public ByteString getSubtitleBytes() {
        return ByteString.copyFromUtf8(subtitle_);
    }
    /**
     * <code>string subtitle = 5;</code>
     * @param value The subtitle to set.
     */
    private void setSubtitle(
            String value) {
        value.getClass();

        subtitle_ = value;
    }
    /**
     * <code>string subtitle = 5;</code>
     */
    private void clearSubtitle() {

        subtitle_ = getDefaultInstance().getSubtitle();
    }
    /**
     * <code>string subtitle = 5;</code>
     * @param value The bytes for subtitle to set.
     */
    private void setSubtitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        subtitle_ = value.toStringUtf8();
    }

    public static final int LARGE_FIELD_NUMBER = 6;
    private boolean large_;
    /**
     * <code>bool large = 6;</code>
     * @return The large.
     */
    @Override
    public boolean getLarge() {
        return large_;
    }
    /**
     * <code>bool large = 6;</code>
     * @param value The large to set.
     */
    private void setLarge(boolean value) {

        large_ = value;
    }
    /**
     * <code>bool large = 6;</code>
     */
    private void clearLarge() {

        large_ = false;
    }

    public static final int MARBLES_FIELD_NUMBER = 7;
    private Internal.ProtobufList<RoomMarble> marbles_;
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    @Override
    public List<RoomMarble> getMarblesList() {
        return marbles_;
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    public List<? extends RoomMarbleOrBuilder>
    getMarblesOrBuilderList() {
        return marbles_;
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    @Override
    public int getMarblesCount() {
        return marbles_.size();
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    @Override
    public RoomMarble getMarbles(int index) {
        return marbles_.get(index);
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    public RoomMarbleOrBuilder getMarblesOrBuilder(
            int index) {
        return marbles_.get(index);
    }
    // Replaces the list with a mutable copy unless the list's flag marks it mutable.
    private void ensureMarblesIsMutable() {
        Internal.ProtobufList<RoomMarble> tmp = marbles_;
        if (!tmp.isModifiable()) {
            marbles_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    private void setMarbles(
            int index, RoomMarble value) {
        value.getClass();
        ensureMarblesIsMutable();
        marbles_.set(index, value);
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    private void addMarbles(RoomMarble value) {
        value.getClass();
        ensureMarblesIsMutable();
        marbles_.add(value);
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    private void addMarbles(
            int index, RoomMarble value) {
        value.getClass();
        ensureMarblesIsMutable();
        marbles_.add(index, value);
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    private void addAllMarbles(
            Iterable<? extends RoomMarble> values) {
        ensureMarblesIsMutable();
        AbstractMessageLite.addAll(
                values, marbles_);
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    private void clearMarbles() {
        marbles_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated RoomMarble marbles = 7;</code>
     */
    private void removeMarbles(int index) {
        ensureMarblesIsMutable();
        marbles_.remove(index);
    }

    public static final int ICONNAME_FIELD_NUMBER = 8;
    private String iconName_ = "";
    /**
     * <code>string iconName = 8;</code>
     * @return The iconName.
     */
    @Override
    public String getIconName() {
        return iconName_;
    }
    /**
     * <code>string iconName = 8;</code>
     * @return The bytes for iconName.
     */
    @Override
    public ByteString getIconNameBytes() {
        return ByteString.copyFromUtf8(iconName_);
    }
    /**
     * <code>string iconName = 8;</code>
     * @param value The iconName to set.
     */
    private void setIconName(
            String value) {
        value.getClass();

        iconName_ = value;
    }
    /**
     * <code>string iconName = 8;</code>
     */
    private void clearIconName() {

        iconName_ = getDefaultInstance().getIconName();
    }
    /**
     * <code>string iconName = 8;</code>
     * @param value The bytes for iconName to set.
     */
    private void setIconNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        iconName_ = value.toStringUtf8();
    }

    public static RoomCard parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoomCard parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomCard parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoomCard parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomCard parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RoomCard parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RoomCard parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomCard parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomCard parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomCard parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RoomCard parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RoomCard parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RoomCard prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RoomCard}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RoomCard, Builder> implements
            RoomCardOrBuilder {
        // Construct using RoomCard.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>int32 icon = 2;</code>
         * @return The icon.
         */
        @Override
        public int getIcon() {
            return instance.getIcon();
        }
        /**
         * <code>int32 icon = 2;</code>
         * @param value The icon to set.
         * @return This builder for chaining.
         */
        public Builder setIcon(int value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }
        /**
         * <code>int32 icon = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }

        /**
         * <code>string color = 3;</code>
         * @return The color.
         */
        @Override
        public String getColor() {
            return instance.getColor();
        }
        /**
         * <code>string color = 3;</code>
         * @return The bytes for color.
         */
        @Override
        public ByteString getColorBytes() {
            return instance.getColorBytes();
        }
        /**
         * <code>string color = 3;</code>
         * @param value The color to set.
         * @return This builder for chaining.
         */
        public Builder setColor(
                String value) {
            copyOnWrite();
            instance.setColor(value);
            return this;
        }
        /**
         * <code>string color = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearColor() {
            copyOnWrite();
            instance.clearColor();
            return this;
        }
        /**
         * <code>string color = 3;</code>
         * @param value The bytes for color to set.
         * @return This builder for chaining.
         */
        public Builder setColorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setColorBytes(value);
            return this;
        }

        /**
         * <code>string title = 4;</code>
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 4;</code>
         * @return The bytes for title.
         */
        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 4;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 4;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string subtitle = 5;</code>
         * @return The subtitle.
         */
        @Override
        public String getSubtitle() {
            return instance.getSubtitle();
        }
        /**
         * <code>string subtitle = 5;</code>
         * @return The bytes for subtitle.
         */
        @Override
        public ByteString getSubtitleBytes() {
            return instance.getSubtitleBytes();
        }
        /**
         * <code>string subtitle = 5;</code>
         * @param value The subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitle(
                String value) {
            copyOnWrite();
            instance.setSubtitle(value);
            return this;
        }
        /**
         * <code>string subtitle = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSubtitle() {
            copyOnWrite();
            instance.clearSubtitle();
            return this;
        }
        /**
         * <code>string subtitle = 5;</code>
         * @param value The bytes for subtitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubtitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubtitleBytes(value);
            return this;
        }

        /**
         * <code>bool large = 6;</code>
         * @return The large.
         */
        @Override
        public boolean getLarge() {
            return instance.getLarge();
        }
        /**
         * <code>bool large = 6;</code>
         * @param value The large to set.
         * @return This builder for chaining.
         */
        public Builder setLarge(boolean value) {
            copyOnWrite();
            instance.setLarge(value);
            return this;
        }
        /**
         * <code>bool large = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearLarge() {
            copyOnWrite();
            instance.clearLarge();
            return this;
        }

        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        @Override
        public List<RoomMarble> getMarblesList() {
            return Collections.unmodifiableList(
                    instance.getMarblesList());
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        @Override
        public int getMarblesCount() {
            return instance.getMarblesCount();
        }/**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        @Override
        public RoomMarble getMarbles(int index) {
            return instance.getMarbles(index);
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder setMarbles(
                int index, RoomMarble value) {
            copyOnWrite();
            instance.setMarbles(index, value);
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder setMarbles(
                int index, RoomMarble.Builder builderForValue) {
            copyOnWrite();
            instance.setMarbles(index,
                    (RoomMarble) builderForValue.build());
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder addMarbles(RoomMarble value) {
            copyOnWrite();
            instance.addMarbles(value);
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder addMarbles(
                int index, RoomMarble value) {
            copyOnWrite();
            instance.addMarbles(index, value);
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder addMarbles(
                RoomMarble.Builder builderForValue) {
            copyOnWrite();
            instance.addMarbles((RoomMarble) builderForValue.build());
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder addMarbles(
                int index, RoomMarble.Builder builderForValue) {
            copyOnWrite();
            instance.addMarbles(index,
                    (RoomMarble) builderForValue.build());
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder addAllMarbles(
                Iterable<? extends RoomMarble> values) {
            copyOnWrite();
            instance.addAllMarbles(values);
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder clearMarbles() {
            copyOnWrite();
            instance.clearMarbles();
            return this;
        }
        /**
         * <code>repeated RoomMarble marbles = 7;</code>
         */
        public Builder removeMarbles(int index) {
            copyOnWrite();
            instance.removeMarbles(index);
            return this;
        }

        /**
         * <code>string iconName = 8;</code>
         * @return The iconName.
         */
        @Override
        public String getIconName() {
            return instance.getIconName();
        }
        /**
         * <code>string iconName = 8;</code>
         * @return The bytes for iconName.
         */
        @Override
        public ByteString getIconNameBytes() {
            return instance.getIconNameBytes();
        }
        /**
         * <code>string iconName = 8;</code>
         * @param value The iconName to set.
         * @return This builder for chaining.
         */
        public Builder setIconName(
                String value) {
            copyOnWrite();
            instance.setIconName(value);
            return this;
        }
        /**
         * <code>string iconName = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearIconName() {
            copyOnWrite();
            instance.clearIconName();
            return this;
        }
        /**
         * <code>string iconName = 8;</code>
         * @param value The bytes for iconName to set.
         * @return This builder for chaining.
         */
        public Builder setIconNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIconNameBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RoomCard();
            }
            case NEW_BUILDER: {
                return new RoomCard.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "icon_",
                        "color_",
                        "title_",
                        "subtitle_",
                        "large_",
                        "marbles_",
                        RoomMarble.class,
                        "iconName_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0004"
                                + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u001b\b\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RoomCard> PARSER = RoomCard.PARSER;
                if (PARSER == null) {
                    synchronized (RoomCard.class) {
                        PARSER = RoomCard.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RoomCard>(DEFAULT_INSTANCE);
                            RoomCard.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RoomCard DEFAULT_INSTANCE;

    private static volatile Parser<RoomCard> PARSER;


    static {
        RoomCard defaultInstance = new RoomCard();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RoomCard.class, defaultInstance);
    }

    public static RoomCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomCard> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
