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

public final class SceneCard extends GeneratedMessageLite implements SceneCardOrBuilder {
    public static final int ICON_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static final SceneCard DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SELECTED_FIELD_NUMBER = 5;
    public static final int SUBTITLE_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 3;
    private boolean selected_;
    private String icon_ = "";
    private String id_ = "";
    private String subtitle_ = "";
    private String title_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements SceneCardOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SceneCard.defaultCard());
        }

        public Builder setId(String value) {
            copyOnWrite();
            SceneCard.setIdOf((SceneCard) this.instance, value);
            return this;
        }

        @Override
        public String getId() {
            return ((SceneCard) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((SceneCard) this.instance).getIdBytes();
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            SceneCard.setIdBytesOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            SceneCard.clearIdField((SceneCard) this.instance);
            return this;
        }

        @Override
        public String getIcon() {
            return ((SceneCard) this.instance).getIcon();
        }

        @Override
        public ByteString getIconBytes() {
            return ((SceneCard) this.instance).getIconBytes();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            SceneCard.setIconOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            SceneCard.setIconBytesOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            SceneCard.clearIconField((SceneCard) this.instance);
            return this;
        }

        @Override
        public String getTitle() {
            return ((SceneCard) this.instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((SceneCard) this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            SceneCard.setTitleOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            SceneCard.setTitleBytesOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            SceneCard.clearTitleField((SceneCard) this.instance);
            return this;
        }

        @Override
        public String getSubtitle() {
            return ((SceneCard) this.instance).getSubtitle();
        }

        @Override
        public ByteString getSubtitleBytes() {
            return ((SceneCard) this.instance).getSubtitleBytes();
        }

        public Builder setSubtitle(String value) {
            copyOnWrite();
            SceneCard.setSubtitleOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder setSubtitleBytes(ByteString value) {
            copyOnWrite();
            SceneCard.setSubtitleBytesOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder clearSubtitle() {
            copyOnWrite();
            SceneCard.clearSubtitleField((SceneCard) this.instance);
            return this;
        }

        @Override
        public boolean getSelected() {
            return ((SceneCard) this.instance).getSelected();
        }

        public Builder setSelected(boolean value) {
            copyOnWrite();
            SceneCard.setSelectedOf((SceneCard) this.instance, value);
            return this;
        }

        public Builder clearSelected() {
            copyOnWrite();
            SceneCard.clearSelectedField((SceneCard) this.instance);
            return this;
        }
    }

    private SceneCard() {
    }

    static {
        SceneCard defaultInstance = new SceneCard();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SceneCard.class, defaultInstance);
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    @Override
    public String getIcon() {
        return this.icon_;
    }

    @Override
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override
    public String getSubtitle() {
        return this.subtitle_;
    }

    @Override
    public ByteString getSubtitleBytes() {
        return ByteString.copyFromUtf8(this.subtitle_);
    }

    private void setSubtitle(String value) {
        value.getClass();
        this.subtitle_ = value;
    }

    private void setSubtitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.subtitle_ = value.toStringUtf8();
    }

    private void clearSubtitle() {
        this.subtitle_ = getDefaultInstance().getSubtitle();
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

    public static SceneCard parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SceneCard parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SceneCard prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SceneCard getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SceneCard defaultCard() {
        return DEFAULT_INSTANCE;
    }

    public static void setIdOf(SceneCard sceneCard, String str) {
        sceneCard.setId(str);
    }

    public static void setIdBytesOf(SceneCard sceneCard, ByteString byteString) {
        sceneCard.setIdBytes(byteString);
    }

    public static void clearIdField(SceneCard sceneCard) {
        sceneCard.clearId();
    }

    public static void setIconOf(SceneCard sceneCard, String str) {
        sceneCard.setIcon(str);
    }

    public static void setIconBytesOf(SceneCard sceneCard, ByteString byteString) {
        sceneCard.setIconBytes(byteString);
    }

    public static void clearIconField(SceneCard sceneCard) {
        sceneCard.clearIcon();
    }

    public static void setTitleOf(SceneCard sceneCard, String str) {
        sceneCard.setTitle(str);
    }

    public static void setTitleBytesOf(SceneCard sceneCard, ByteString byteString) {
        sceneCard.setTitleBytes(byteString);
    }

    public static void clearTitleField(SceneCard sceneCard) {
        sceneCard.clearTitle();
    }

    public static void setSubtitleOf(SceneCard sceneCard, String str) {
        sceneCard.setSubtitle(str);
    }

    public static void setSubtitleBytesOf(SceneCard sceneCard, ByteString byteString) {
        sceneCard.setSubtitleBytes(byteString);
    }

    public static void clearSubtitleField(SceneCard sceneCard) {
        sceneCard.clearSubtitle();
    }

    public static void setSelectedOf(SceneCard sceneCard, boolean z) {
        sceneCard.setSelected(z);
    }

    public static void clearSelectedField(SceneCard sceneCard) {
        sceneCard.clearSelected();
    }

    public static SceneCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SceneCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SceneCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SceneCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SceneCard parseFrom(InputStream input) throws IOException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SceneCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SceneCard parseDelimitedFrom(InputStream input) throws IOException {
        return (SceneCard) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SceneCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SceneCard) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SceneCard parseFrom(CodedInputStream input) throws IOException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SceneCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SceneCard) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the operation's ordinal
        switch (method.ordinal()) {
            case 3:
                return new SceneCard();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007", new Object[]{"id_", "icon_", "title_", "subtitle_", "selected_"});
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SceneCard.class) {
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
