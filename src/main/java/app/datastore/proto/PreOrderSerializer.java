package app.datastore.proto;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PreOrderSerializer implements d.l.a.f_2 {
    public static final PreOrderSerializer INSTANCE = new PreOrderSerializer();

    @Override
    public Object b() {
        PagingKeys defaultInstance = PagingKeys.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream input) throws CorruptionException {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            PagingKeys pagingKeysParseFrom = PagingKeys.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(pagingKeysParseFrom, "parseFrom(input)");
            return pagingKeysParseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }

    @Override
    public void a(Object t, OutputStream output) throws IOException {
        PagingKeys message = (PagingKeys) t;
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(output, "output");
        message.t(output);
    }
}
