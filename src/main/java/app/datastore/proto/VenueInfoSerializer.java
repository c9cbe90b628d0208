package app.datastore.proto;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VenueInfoSerializer implements d.l.a.f_2 {
    public static final VenueInfoSerializer INSTANCE = new VenueInfoSerializer();

    @Override
    public Object b() {
        BusinessInfo defaultInstance = BusinessInfo.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream input) throws CorruptionException {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            BusinessInfo businessInfoParseFrom = BusinessInfo.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(businessInfoParseFrom, "parseFrom(input)");
            return businessInfoParseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public void a(Object t, OutputStream output) throws IOException {
        BusinessInfo message = (BusinessInfo) t;
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(output, "output");
        message.t(output);
    }
}
