/*
 * Declares coupon access: a paging Flow for lists, suspending loads of one page or one coupon
 * wrapped in Result, and adding a coupon to a wallet.
 */
package app.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.PagedResponse
import app.data.coupon.CouponResponse
import app.data.coupon.CouponWalletResponse
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * Coupons of the consumer.
 */
interface CatalogRepository {

    /**
     * pagesCount defaults to -1 and the first key to 1; only the paging config must be passed.
     */
    fun couponsPagingData(pagesCount: Int = -1, initialKey: Int = 1, pagingConfig: PagingConfig): Flow<PagingData<CouponResponse>>

    suspend fun loadCoupon(couponId: Int): Result<CouponResponse?>

    suspend fun loadCoupons(pageNumber: Int, countPerPage: Int): Result<PagedResponse<CouponResponse>?>

    /**
     * Looks up the wallet link by coupon id and its barcode.
     */
    suspend fun addCouponToWallet(couponId: Int, barcode: String): Result<CouponWalletResponse?>
}
