/*
 * Reads the consumer's notifications and balance history page by page, and marks notifications as
 * read.
 */
package app.api

import app.data.request.notifications.NotificationsReadRequest
import app.api.response.PagedResponse
import app.api.response.SingleResponse
import app.api.response.StatusResponse
import n.a.a.f.d.b.r.balancechange.BalanceChangeItem
import app.notification.dto.NotificationsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApi {

    /**
     * Notifications come as their own NotificationsResponse inside SingleResponse, not in the
     * PagedResponse the balance history uses.
     */
    @GET("/api/mobile/v2/notification/")
    suspend fun getNotifications(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<NotificationsResponse>>

    /**
     * Which notifications to mark travels in the request body; the answer is only a status.
     */
    @POST("/api/mobile/v2/notification/read/")
    suspend fun markNotificationRead(@Body notificationReadRequest: NotificationsReadRequest): Response<StatusResponse>

    @GET("/api/mobile/v2/consumer/balance/history/")
    suspend fun getBalanceHistory(@Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<BalanceChangeItem>>>
}
