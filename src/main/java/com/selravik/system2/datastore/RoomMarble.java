package com.selravik.system2.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomMarble extends GeneratedMessageLite implements RoomMarbleOrBuilder {
    public static final int ICON_FIELD_NUMBER = 2;
    private static final RoomMarble DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SELECTED_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int icon_;
    private boolean selected_;
    private String type_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements RoomMarbleOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(RoomMarble.defaultMarble());
        }

        public Builder setType(String value) {
            copyOnWrite();
            RoomMarble.setTypeOf((RoomMarble) this.instance, value);
            return this;
        }

        @Override
        public String getType() {
            return ((RoomMarble) this.instance).getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return ((RoomMarble) this.instance).getTypeBytes();
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            RoomMarble.setTypeBytesOf((RoomMarble) this.instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            RoomMarble.clearTypeField((RoomMarble) this.instance);
            return this;
        }

        @Override
        public int getIcon() {
            return ((RoomMarble) this.instance).getIcon();
        }

        public Builder setIcon(int value) {
            copyOnWrite();
            RoomMarble.setIconOf(value, (RoomMarble) this.instance);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            RoomMarble.clearIconField((RoomMarble) this.instance);
            return this;
        }

        @Override
        public boolean getSelected() {
            return ((RoomMarble) this.instance).getSelected();
        }

        public Builder setSelected(boolean value) {
            copyOnWrite();
            RoomMarble.setSelectedOf((RoomMarble) this.instance, value);
            return this;
        }

        public Builder clearSelected() {
            copyOnWrite();
            RoomMarble.clearSelectedField((RoomMarble) this.instance);
            return this;
        }
    }

    private RoomMarble() {
    }

    static {
        RoomMarble defaultInstance = new RoomMarble();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomMarble.class, defaultInstance);
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    @Override
    public int getIcon() {
        return this.icon_;
    }

    private void setIcon(int value) {
        this.icon_ = value;
    }

    private void clearIcon() {
        this.icon_ = 0;
    }

    @Override
    public boolean getSelected() {
        return this.selected_;
    }

    private void setSelected(boolean value) {
        this.selected_ = value;
    }

    private void clearSelected() {
        this.selected_ = false;
    }

    public static RoomMarble parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMarble parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomMarble prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomMarble getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomMarble defaultMarble() {
        return DEFAULT_INSTANCE;
    }

    public static void setTypeOf(RoomMarble roomMarble, String str) {
        roomMarble.setType(str);
    }

    public static void setTypeBytesOf(RoomMarble roomMarble, ByteString byteString) {
        roomMarble.setTypeBytes(byteString);
    }

    public static void clearTypeField(RoomMarble roomMarble) {
        roomMarble.clearType();
    }

    public static void setIconOf(int i, RoomMarble roomMarble) {
        roomMarble.setIcon(i);
    }

    public static void clearIconField(RoomMarble roomMarble) {
        roomMarble.clearIcon();
    }

    public static void setSelectedOf(RoomMarble roomMarble, boolean z) {
        roomMarble.setSelected(z);
    }

    public static void clearSelectedField(RoomMarble roomMarble) {
        roomMarble.clearSelected();
    }

    public static RoomMarble parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMarble parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMarble parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomMarble parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomMarble parseFrom(InputStream input) throws IOException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMarble parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomMarble parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomMarble) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMarble parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMarble) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomMarble parseFrom(CodedInputStream input) throws IOException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomMarble parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomMarble) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the operation's ordinal
        switch (method.ordinal()) {
            case 3:
                return new RoomMarble();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0007", new Object[]{"type_", "icon_", "selected_"});
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RoomMarble.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
