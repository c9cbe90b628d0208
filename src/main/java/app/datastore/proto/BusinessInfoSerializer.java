/*
 * Serialises BusinessInfo protobuf messages for a DataStore: the default value is the message's
 * default instance, reads parse the whole stream, and writes emit the message as it is. Parse
 * errors become CorruptionException, and write IOExceptions pass through unchecked, since neither
 * method declares a checked exception.
 */
package app.datastore.proto;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BusinessInfoSerializer implements Serializer<BusinessInfo> {
    /**
     * A single shared instance, which holds no state.
     */
    public static final BusinessInfoSerializer INSTANCE = new BusinessInfoSerializer();

    @Override
    public BusinessInfo getDefaultValue() {
        BusinessInfo defaultInstance = BusinessInfo.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super BusinessInfo> continuation) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            // The message is parsed in one call and returned directly instead of suspending, so
            // the continuation is never used.
            BusinessInfo businessInfoParseFrom = BusinessInfo.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(businessInfoParseFrom, "parseFrom(input)");
            return businessInfoParseFrom;
        } catch (InvalidProtocolBufferException e) {
            // CorruptionException tells DataStore the stored data is unreadable, which lets a
            // configured corruption handler replace it.
            throw BusinessInfoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto", e));
        }
    }

    @Override
    public Object writeTo(BusinessInfo message, OutputStream output, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            message.writeTo(output);
        } catch (IOException e) {
            throw BusinessInfoSerializer.<RuntimeException>rethrow(e);
        }
        // Returning Unit completes the suspending call at once.
        return Unit.INSTANCE;
    }

    /**
     * Throws the checked exception unchanged, as the Kotlin interface it implements declares none.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        // Generic casts are erased, so this cast never fails and the original exception propagates
        // with its own type.
        throw (E) e;
    }
}
