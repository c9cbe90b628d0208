package app.datastore.proto;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import h.s.b.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WarnScheduleSerializer implements d.l.a.f_2 {
    public static final WarnScheduleSerializer INSTANCE = new WarnScheduleSerializer();

    @Override
    public Object b() {
        WarnSchedule defaultInstance = WarnSchedule.getDefaultInstance();
        p.e(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream input) throws CorruptionException {
        p.f(input, "input");
        try {
            WarnSchedule warnScheduleParseFrom = WarnSchedule.parseFrom(input);
            p.e(warnScheduleParseFrom, "parseFrom(input)");
            return warnScheduleParseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public void a(Object t, OutputStream output) throws IOException {
        WarnSchedule message = (WarnSchedule) t;
        p.f(message, "");
        p.f(output, "output");
        message.t(output);
    }
}
