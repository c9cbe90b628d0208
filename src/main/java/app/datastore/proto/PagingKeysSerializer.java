/*
 * Reads and writes PagingKeys protobuf messages for an androidx DataStore. The store calls
 * getDefaultValue when it has no data, readFrom to parse the whole stream and writeTo to encode a
 * message. Both stream methods finish without suspending and return their result directly.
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

public final class PagingKeysSerializer implements Serializer<PagingKeys> {
    public static final PagingKeysSerializer INSTANCE = new PagingKeysSerializer();

    @Override
    public PagingKeys getDefaultValue() {
        PagingKeys defaultInstance = PagingKeys.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super PagingKeys> continuation) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            PagingKeys pagingKeysParseFrom = PagingKeys.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(pagingKeysParseFrom, "parseFrom(input)");
            return pagingKeysParseFrom;
        } catch (InvalidProtocolBufferException e) {
            // A malformed stream becomes a CorruptionException, which DataStore treats as
            // unreadable data. rethrow lets that checked exception pass through a method that
            // declares none.
            throw PagingKeysSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto", e));
        }
    }

    @Override
    public Object writeTo(PagingKeys message, OutputStream output, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            message.writeTo(output);
        } catch (IOException e) {
            throw PagingKeysSerializer.<RuntimeException>rethrow(e);
        }
        // The Kotlin suspend signature returns Object, so a write that has finished returns
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Throws the checked exception unchanged, as the Kotlin interface it implements declares none.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
