package app.datastore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;

public final class WarnSchedule extends GeneratedMessageLite<WarnSchedule, WarnSchedule.Builder> implements MessageLiteOrBuilder {
    private static final WarnSchedule DEFAULT_INSTANCE;
    private static volatile Parser<WarnSchedule> PARSER = null;
    public static final int SHOPPREORDERSCHEDULELASTWARNSHOPIDS_FIELD_NUMBER = 1;
    private MapFieldLite<Integer, Long> shopPreOrderScheduleLastWarnShopIds_ = MapFieldLite.emptyMapField();

    private static final class ShopPreOrderScheduleLastWarnShopIdsDefaultEntryHolder {
        static final MapEntryLite<Integer, Long> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT64, 0L);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WarnSchedule, WarnSchedule.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WarnSchedule.DEFAULT_INSTANCE);
        }

        public Builder putShopPreOrderScheduleLastWarnShopIds(int key, long value) {
            copyOnWrite();
            instance.getMutableShopPreOrderScheduleLastWarnShopIdsMap().put(key, value);
            return this;
        }
    }

    static {
        WarnSchedule warnSchedule = new WarnSchedule();
        DEFAULT_INSTANCE = warnSchedule;
        GeneratedMessageLite.registerDefaultInstance(WarnSchedule.class, warnSchedule);
    }

    public static WarnSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WarnSchedule parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private MapFieldLite<Integer, Long> getMutableShopPreOrderScheduleLastWarnShopIdsMap() {
        if (!shopPreOrderScheduleLastWarnShopIds_.isMutable()) {
            shopPreOrderScheduleLastWarnShopIds_ = shopPreOrderScheduleLastWarnShopIds_.mutableCopy();
        }
        return shopPreOrderScheduleLastWarnShopIds_;
    }

    public final long getShopPreOrderScheduleLastWarnShopIdsOrDefault(int key, long defaultValue) {
        Long value = shopPreOrderScheduleLastWarnShopIds_.get(key);
        return value != null ? value : defaultValue;
    }

    // Generated message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"shopPreOrderScheduleLastWarnShopIds_", ShopPreOrderScheduleLastWarnShopIdsDefaultEntryHolder.defaultEntry};
                // Message info: proto3, field 1: map<int32, int64> shopPreOrderScheduleLastWarnShopIds.
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new WarnSchedule();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WarnSchedule> parser = PARSER;
                if (parser == null) {
                    synchronized (WarnSchedule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
