package app.datastore.proto;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WarnScheduleSerializer implements d.l.a.f_2 {
    public static final WarnScheduleSerializer INSTANCE = new WarnScheduleSerializer();

    @Override
    public Object b() {
        WarnSchedule defaultInstance = WarnSchedule.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream input) throws CorruptionException {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            WarnSchedule warnScheduleParseFrom = WarnSchedule.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(warnScheduleParseFrom, "parseFrom(input)");
            return warnScheduleParseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public void a(Object t, OutputStream output) throws IOException {
        WarnSchedule message = (WarnSchedule) t;
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(output, "output");
        message.t(output);
    }
}
