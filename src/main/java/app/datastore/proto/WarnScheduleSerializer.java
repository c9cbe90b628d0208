/*
 * Converts WarnSchedule messages to and from bytes for the Android DataStore, and supplies the
 * empty default message when nothing is stored. readFrom reports malformed input as a
 * CorruptionException, and both readFrom and writeTo pass checked exceptions out through rethrow.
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

public final class WarnScheduleSerializer implements Serializer<WarnSchedule> {
    public static final WarnScheduleSerializer INSTANCE = new WarnScheduleSerializer();

    @Override
    public WarnSchedule getDefaultValue() {
        // The shared default message has every field at its proto default.
        WarnSchedule defaultInstance = WarnSchedule.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super WarnSchedule> continuation) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            WarnSchedule warnScheduleParseFrom = WarnSchedule.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(warnScheduleParseFrom, "parseFrom(input)");
            return warnScheduleParseFrom;
        } catch (InvalidProtocolBufferException e) {
            // The CorruptionException keeps the parse error as its cause; the throw keyword is
            // never reached, because rethrow throws itself, but it tells the compiler that the
            // branch ends.
            throw WarnScheduleSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto", e));
        }
    }

    @Override
    public Object writeTo(WarnSchedule message, OutputStream output, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            message.writeTo(output);
        } catch (IOException e) {
            // The IOException leaves unwrapped, unlike read failures.
            throw WarnScheduleSerializer.<RuntimeException>rethrow(e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws the checked exception unchanged, as the Kotlin interface it implements declares none.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        // Because of erasure the cast does nothing at run time, so the original exception object
        // is thrown; inferring E as RuntimeException lets callers skip a throws clause.
        throw (E) e;
    }
}
