package app.datastore.proto;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import h.s.b.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PreOrderSerializer implements d.l.a.f_2 {
    public static final PreOrderSerializer INSTANCE = new PreOrderSerializer();

    @Override
    public Object b() {
        PagingKeys defaultInstance = PagingKeys.getDefaultInstance();
        p.e(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream input) throws CorruptionException {
        p.f(input, "input");
        try {
            PagingKeys pagingKeysParseFrom = PagingKeys.parseFrom(input);
            p.e(pagingKeysParseFrom, "parseFrom(input)");
            return pagingKeysParseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public void a(Object t, OutputStream output) throws IOException {
        PagingKeys message = (PagingKeys) t;
        p.f(message, "");
        p.f(output, "output");
        message.t(output);
    }
}
