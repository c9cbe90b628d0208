/*
 * Fetches coupons through CouponApi as single items, numbered pages and a paging flow, and adds a
 * coupon to a wallet. Every request goes through the inherited callApi, and the response is mapped
 * to its nullable result field.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.CouponApi
import app.api.error.ApiErrorMapper
import app.paging.items.ItemsPagingSource
import app.data.repository.CatalogRepository
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.coupon.CouponWalletException

class CouponsInteractorImpl(
    errorsMapper: ApiErrorMapper,
    private val apiV2: CouponApi
) : UseCase(errorsMapper),
    CatalogRepository {

    override suspend fun loadCoupon(couponId: Int) = callApi({ apiV2.getCoupon(couponId) }).map { it?.result }

    override fun couponsPagingData(
        pagesCount: Int,
        initialKey: Int,
        pagingConfig: PagingConfig
    ) = Pager(
        config = pagingConfig,
        initialKey = initialKey
    ) {
        // Pager calls this factory whenever it needs a new source, for example after invalidation,
        // so each call builds a fresh ItemsPagingSource backed by this object.
        ItemsPagingSource(pagesCount, this@CouponsInteractorImpl)
    }.flow

    override suspend fun loadCoupons(pageNumber: Int, countPerPage: Int) =
        callApi({ apiV2.getCoupons(pageNumber, countPerPage) }).map { it?.result }

    /**
     * The trailing lambda turns the message and cause given by callApi into a
     * CouponWalletException.
     */
    override suspend fun addCouponToWallet(couponId: Int, barcode: String) =
        callApi({ apiV2.getGpayCoupon(couponId = couponId, barcode = barcode) }) { message, e ->
            CouponWalletException(message, e)
        }.map { it?.result }
}
