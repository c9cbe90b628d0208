/*
 * Holds two required date-format strings; the class has no equals override, so instances compare
 * by identity.
 */
package n.a.a.f.d.c.c.shop.schedule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server's date format paired with the client's date format.
 */
public final class DateFormatPair {

    public final String serverFormatDate;
    public final String clientFormatDate;

    public DateFormatPair(String serverFormatDate, String clientFormatDate) {
        // A null for either argument fails here, and the exception names the parameter.
        Intrinsics.checkNotNullParameter(serverFormatDate, "serverFormatDate");
        Intrinsics.checkNotNullParameter(clientFormatDate, "clientFormatDate");
        this.serverFormatDate = serverFormatDate;
        this.clientFormatDate = clientFormatDate;
    }

}
