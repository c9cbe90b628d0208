package app.datastore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class PagingKeys extends GeneratedMessageLite<PagingKeys, PagingKeys.PagingKeysBuilder> implements MessageLiteOrBuilder {
    private static final PagingKeys DEFAULT_INSTANCE;
    public static final int KEYONE_FIELD_NUMBER = 1;
    public static final int KEYTWO_FIELD_NUMBER = 2;
    public static final int KEYTHREE_FIELD_NUMBER = 3;
    public static final int KEYFOUR_FIELD_NUMBER = 4;
    public static final int KEYFIVE_FIELD_NUMBER = 5;
    public static final int KEYSIX_FIELD_NUMBER = 6;
    public static final int KEYSEVEN_FIELD_NUMBER = 7;
    public static final int KEYEIGHT_FIELD_NUMBER = 8;
    public static final int KEYNINE_FIELD_NUMBER = 9;
    public static final int KEYS_FIELD_NUMBER = 10;
    private static volatile Parser<PagingKeys> PARSER = null;
    private int keyOne_;
    private int keyTwo_;
    private int keyThree_;
    private int keyFour_;
    private int keyFive_;
    private int keySix_;
    private int keySeven_;
    private int keyEight_;
    private int keyNine_;
    private MapFieldLite<Integer, Integer> keys_ = MapFieldLite.emptyMapField();

    private static final class KeysDefaultEntryHolder {
        static final MapEntryLite<Integer, Integer> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT32, 0);
    }

    public static final class PagingKeysBuilder extends GeneratedMessageLite.Builder<PagingKeys, PagingKeys.PagingKeysBuilder> implements MessageLiteOrBuilder {
        public PagingKeysBuilder() {
            super(PagingKeys.DEFAULT_INSTANCE);
        }

        public int getKeyOne() {
            return instance.getKeyOne();
        }

        public PagingKeysBuilder setKeyOne(int value) {
            copyOnWrite();
            PagingKeys.setKeyOne(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeyOne() {
            copyOnWrite();
            PagingKeys.setKeyOne(instance, 0);
            return this;
        }

        public int getKeyTwo() {
            return instance.getKeyTwo();
        }

        public PagingKeysBuilder setKeyTwo(int value) {
            copyOnWrite();
            PagingKeys.setKeyTwo(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeyTwo() {
            copyOnWrite();
            PagingKeys.setKeyTwo(instance, 0);
            return this;
        }

        public int getKeyThree() {
            return instance.getKeyThree();
        }

        public PagingKeysBuilder setKeyThree(int value) {
            copyOnWrite();
            PagingKeys.setKeyThree(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeyThree() {
            copyOnWrite();
            PagingKeys.setKeyThree(instance, 0);
            return this;
        }

        public int getKeyFour() {
            return instance.getKeyFour();
        }

        public PagingKeysBuilder setKeyFour(int value) {
            copyOnWrite();
            PagingKeys.setKeyFour(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeyFour() {
            copyOnWrite();
            PagingKeys.setKeyFour(instance, 0);
            return this;
        }

        public int getKeyFive() {
            return instance.getKeyFive();
        }

        public PagingKeysBuilder setKeyFive(int value) {
            copyOnWrite();
            PagingKeys.setKeyFive(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeyFive() {
            copyOnWrite();
            PagingKeys.setKeyFive(instance, 0);
            return this;
        }

        public int getKeySix() {
            return instance.getKeySix();
        }

        public PagingKeysBuilder setKeySix(int value) {
            copyOnWrite();
            PagingKeys.setKeySix(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeySix() {
            copyOnWrite();
            PagingKeys.setKeySix(instance, 0);
            return this;
        }

        public int getKeySeven() {
            return instance.getKeySeven();
        }

        public PagingKeysBuilder setKeySeven(int value) {
            copyOnWrite();
            PagingKeys.setKeySeven(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeySeven() {
            copyOnWrite();
            PagingKeys.setKeySeven(instance, 0);
            return this;
        }

        public int getKeyEight() {
            return instance.getKeyEight();
        }

        public PagingKeysBuilder setKeyEight(int value) {
            copyOnWrite();
            PagingKeys.setKeyEight(instance, value);
            return this;
        }

        public PagingKeysBuilder clearKeyEight() {
            copyOnWrite();
            PagingKeys.setKeyEight(instance, 0);
            return this;
        }

        public int getKeyNine() {
            return instance.getKeyNine();
        }

        public PagingKeysBuilder setKeyNine(int value) {
            copyOnWrite();
            PagingKeys.setKeyNine(instance, value);
            return this;
        }

        public Map<Integer, Integer> getMutableKeysMap() {
            copyOnWrite();
            return instance.getMutableKeysMap();
        }

        public PagingKeysBuilder putKeys(int key, int value) {
            copyOnWrite();
            instance.getMutableKeysMap().put(key, value);
            return this;
        }

        public PagingKeysBuilder removeKeys(int key) {
            copyOnWrite();
            instance.getMutableKeysMap().remove(key);
            return this;
        }
    }

    static {
        PagingKeys pagingKeys = new PagingKeys();
        DEFAULT_INSTANCE = pagingKeys;
        GeneratedMessageLite.registerDefaultInstance(PagingKeys.class, pagingKeys);
    }

    public static PagingKeys getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PagingKeysBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PagingKeys parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static void setKeyOne(PagingKeys message, int value) {
        message.keyOne_ = value;
    }

    public static void setKeyTwo(PagingKeys message, int value) {
        message.keyTwo_ = value;
    }

    public static void setKeyThree(PagingKeys message, int value) {
        message.keyThree_ = value;
    }

    public static void setKeyFour(PagingKeys message, int value) {
        message.keyFour_ = value;
    }

    public static void setKeyFive(PagingKeys message, int value) {
        message.keyFive_ = value;
    }

    public static void setKeySix(PagingKeys message, int value) {
        message.keySix_ = value;
    }

    public static void setKeySeven(PagingKeys message, int value) {
        message.keySeven_ = value;
    }

    public static void setKeyEight(PagingKeys message, int value) {
        message.keyEight_ = value;
    }

    public static void setKeyNine(PagingKeys message, int value) {
        message.keyNine_ = value;
    }

    private Map<Integer, Integer> getMutableKeysMap() {
        if (!keys_.isMutable()) {
            keys_ = keys_.mutableCopy();
        }
        return keys_;
    }

    public final int getKeyOne() {
        return this.keyOne_;
    }

    public final int getKeyTwo() {
        return this.keyTwo_;
    }

    public final int getKeyThree() {
        return this.keyThree_;
    }

    public final int getKeyFour() {
        return this.keyFour_;
    }

    public final int getKeyFive() {
        return this.keyFive_;
    }

    public final int getKeySix() {
        return this.keySix_;
    }

    public final int getKeySeven() {
        return this.keySeven_;
    }

    public final int getKeyEight() {
        return this.keyEight_;
    }

    public final int getKeyNine() {
        return this.keyNine_;
    }

    public final Map<Integer, Integer> getKeysMap() {
        return Collections.unmodifiableMap(keys_);
    }

    public final int getKeysOrDefault(int key, int defaultValue) {
        Integer value = keys_.get(key);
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
                Object[] objects = {"keyOne_", "keyTwo_", "keyThree_", "keyFour_", "keyFive_", "keySix_", "keySeven_", "keyEight_", "keyNine_", "keys_", KeysDefaultEntryHolder.defaultEntry};
                // Message info: proto3, fields 1-9: int32 keyOne..keyNine, field 10: map<int32, int32> keys.
                String info = "\u0000\n\u0000\u0000\u0001\n\n\u0001\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n2";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new PagingKeys();
            case 4:
                return new PagingKeysBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PagingKeys> parser = PARSER;
                if (parser == null) {
                    synchronized (PagingKeys.class) {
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
