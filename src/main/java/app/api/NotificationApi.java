package app.api;

import app.data.request.notifications.NotificationsReadRequest;
import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.StatusResponse;
import n.a.a.f.d.b.r.balancechange.BalanceChangeItem;
import app.notification.dto.NotificationsResponse;

import h.p.c_2;

import m.c0.a;
import m.c0.f_2;
import m.c0.o;
import m.c0.t;
import m.v;

public interface NotificationApi {

    /**
     * The notification response type is not wrapped in PagedResponse, unlike the balance history
     * below.
     */
    @f_2("/api/mobile/v2/notification/")
    Object getNotifications(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<NotificationsResponse>>> continuation);

    /**
     * Sends a request body with the items to mark; the reply is only a status.
     */
    @o("/api/mobile/v2/notification/read/")
    Object markNotificationRead(@a NotificationsReadRequest notificationsReadRequest, c_2<? super v<StatusResponse>> continuation);

    /**
     * This route lives under consumer/ but is declared in this interface.
     */
    @f_2("/api/mobile/v2/consumer/balance/history/")
    Object getBalanceHistory(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<BalanceChangeItem>>>> continuation);
}
