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

public final class Hubcache extends GeneratedMessageLite<Hubcache, Hubcache.Builder> implements HubcacheOrBuilder {

    private static final Hubcache DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int BACKENDREGION_FIELD_NUMBER = 2;
    public static final int CONTROLANYWHEREENABLED_FIELD_NUMBER = 4;
    public static final int HUBNAME_FIELD_NUMBER = 1;
    public static final int USERID_FIELD_NUMBER = 3;
    private boolean controlAnywhereEnabled_;
    private String hubName_;
    private String backendRegion_;
    private String userId_;


    static {
        DEFAULT_INSTANCE = new Hubcache();
        registerDefaultInstance(Hubcache.class, DEFAULT_INSTANCE);
    }

    private Hubcache() {
        hubName_ = "";
        backendRegion_ = "";
        userId_ = "";
    }

    private void clearBackendRegion() {
        backendRegion_ = getDefaultInstance().getBackendRegion();
    }

    private void clearControlAnywhereEnabled() {
        controlAnywhereEnabled_ = false;
    }

    private void clearHubName() {
        hubName_ = getDefaultInstance().getHubName();
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    private void setBackendRegion(String value) {
        value.getClass();
        backendRegion_ = value;
    }

    private void setBackendRegionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        backendRegion_ = value.toStringUtf8();
    }

    private void setControlAnywhereEnabled(boolean value) {
        controlAnywhereEnabled_ = value;
    }

    private void setHubName(String value) {
        value.getClass();
        hubName_ = value;
    }

    private void setHubNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        hubName_ = value.toStringUtf8();
    }

    private void setUserId(String value) {
        value.getClass();
        userId_ = value;
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static Hubcache defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) Hubcache.DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Hubcache hubcache) {
        return (Builder) Hubcache.DEFAULT_INSTANCE.createBuilder(hubcache);
    }

    public static Parser parser() {
        return Hubcache.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getBackendRegion() {
        return backendRegion_;
    }

    @Override
    public ByteString getBackendRegionBytes() {
        return ByteString.copyFromUtf8(backendRegion_);
    }

    @Override
    public boolean getControlAnywhereEnabled() {
        return controlAnywhereEnabled_;
    }

    @Override
    public String getHubName() {
        return hubName_;
    }

    @Override
    public ByteString getHubNameBytes() {
        return ByteString.copyFromUtf8(hubName_);
    }

    @Override // com.selravik.system2.datastore.HubcacheOrBuilder
    public String getUserId() {
        return userId_;
    }

    @Override
    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"hubName_", "backendRegion_", "userId_", "controlAnywhereEnabled_"};
                return GeneratedMessageLite.newMessageInfo(Hubcache.DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", objArr);
            case 3:
                return new Hubcache();
            case 4:
                return new Builder(0);
            case 5:
                return Hubcache.DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = Hubcache.PARSER;
                if (parser2 == null) {
                    synchronized (Hubcache.class) {
                        parser = Hubcache.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Hubcache.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Hubcache, Builder> implements HubcacheOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(Hubcache.defaultInstance());
        }

        public Builder clearBackendRegion() {
            copyOnWrite();
            clearBackendRegionOf((Hubcache)instance);
            return this;
        }

        public Builder clearControlAnywhereEnabled() {
            copyOnWrite();
            clearControlAnywhereEnabledOf((Hubcache)instance);
            return this;
        }

        public Builder clearHubName() {
            copyOnWrite();
            clearHubNameOf((Hubcache)instance);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            clearUserIdOf((Hubcache)instance);
            return this;
        }

        @Override
        public String getBackendRegion() {
            return ((Hubcache)instance).getBackendRegion();
        }

        @Override
        public ByteString getBackendRegionBytes() {
            return ((Hubcache)instance).getBackendRegionBytes();
        }

        @Override
        public boolean getControlAnywhereEnabled() {
            return ((Hubcache)instance).getControlAnywhereEnabled();
        }

        @Override
        public String getHubName() {
            return ((Hubcache)instance).getHubName();
        }

        @Override
        public ByteString getHubNameBytes() {
            return ((Hubcache)instance).getHubNameBytes();
        }

        @Override
        public String getUserId() {
            return ((Hubcache)instance).getUserId();
        }

        @Override
        public ByteString getUserIdBytes() {
            return ((Hubcache)instance).getUserIdBytes();
        }

        public Builder setBackendRegion(String string) {
            copyOnWrite();
            setBackendRegionOf((Hubcache)instance, string);
            return this;
        }

        public Builder setBackendRegionBytes(ByteString byteString) {
            copyOnWrite();
            setBackendRegionBytesOf((Hubcache)instance, byteString);
            return this;
        }

        public Builder setControlAnywhereEnabled(boolean b) {
            copyOnWrite();
            setControlAnywhereEnabledOf((Hubcache)instance, b);
            return this;
        }

        public Builder setHubName(String string) {
            copyOnWrite();
            setHubNameOf((Hubcache)instance, string);
            return this;
        }

        public Builder setHubNameBytes(ByteString byteString) {
            copyOnWrite();
            setHubNameBytesOf((Hubcache)instance, byteString);
            return this;
        }

        public Builder setUserId(String string) {
            copyOnWrite();
            setUserIdOf((Hubcache)instance, string);
            return this;
        }

        public Builder setUserIdBytes(ByteString byteString) {
            copyOnWrite();
            setUserIdBytesOf((Hubcache)instance, byteString);
            return this;
        }
    }


    public static void clearControlAnywhereEnabledOf(Hubcache hubcache) {
        hubcache.clearControlAnywhereEnabled();
    }

    public static void clearHubNameOf(Hubcache hubcache) {
        hubcache.clearHubName();
    }

    public static void clearUserIdOf(Hubcache hubcache) {
        hubcache.clearUserId();
    }

    public static void setBackendRegionOf(Hubcache hubcache, String string) {
        hubcache.setBackendRegion(string);
    }

    public static void setBackendRegionBytesOf(Hubcache hubcache, ByteString byteString) {
        hubcache.setBackendRegionBytes(byteString);
    }

    public static void clearBackendRegionOf(Hubcache hubcache) {
        hubcache.clearBackendRegion();
    }

    public static void setControlAnywhereEnabledOf(Hubcache hubcache, boolean z) {
        hubcache.setControlAnywhereEnabled(z);
    }

    public static void setHubNameOf(Hubcache hubcache, String string) {
        hubcache.setHubName(string);
    }

    public static void setHubNameBytesOf(Hubcache hubcache, ByteString byteString) {
        hubcache.setHubNameBytes(byteString);
    }

    public static void setUserIdOf(Hubcache hubcache, String string) {
        hubcache.setUserId(string);
    }

    public static void setUserIdBytesOf(Hubcache hubcache, ByteString byteString) {
        hubcache.setUserIdBytes(byteString);
    }

    public static Hubcache getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Hubcache parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Hubcache parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Hubcache)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Hubcache parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Hubcache parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Hubcache parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Hubcache parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Hubcache parseFrom(byte[] byteArray) throws InvalidProtocolBufferException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray);
    }

    public static Hubcache parseFrom(byte[] byteArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArray, extensionRegistryLite);
    }

    public static Hubcache parseFrom(InputStream inputStream) throws IOException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Hubcache parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Hubcache parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Hubcache parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Hubcache)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }


}
