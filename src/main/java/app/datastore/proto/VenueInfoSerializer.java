package app.datastore.proto;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import h.s.b.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VenueInfoSerializer implements d.l.a.f_2 {
    public static final VenueInfoSerializer INSTANCE = new VenueInfoSerializer();

    @Override
    public Object b() {
        BusinessInfo defaultInstance = BusinessInfo.getDefaultInstance();
        p.e(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream input) throws CorruptionException {
        p.f(input, "input");
        try {
            BusinessInfo businessInfoParseFrom = BusinessInfo.parseFrom(input);
            p.e(businessInfoParseFrom, "parseFrom(input)");
            return businessInfoParseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public void a(Object t, OutputStream output) throws IOException {
        BusinessInfo message = (BusinessInfo) t;
        p.f(message, "");
        p.f(output, "output");
        message.t(output);
    }
}
