/*
 * Retrofit interface for news, with two GET routes: a paged list of Rubric items that city and
 * shop can narrow, and one article as PerViewRubric, both wrapped in SingleResponse.
 */
package app.api

import app.api.response.PagedResponse
import app.api.response.SingleResponse
import n.a.a.f.d.b.r.rubric.PerViewRubric
import n.a.a.f.d.b.r.rubric.Rubric

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsApi {

    /**
     * Every filter is nullable, and any null filter is omitted from the query.
     */
    @GET("/api/mobile/v2/news/")
    suspend fun getNews(@Query("city") cityId: Int?, @Query("shop") shopId: Int?, @Query("page") page: Int?, @Query("page_size") pageSize: Int?): Response<SingleResponse<PagedResponse<Rubric>>>

    /**
     * The int id fills the path segment, so 15 gives /api/mobile/v2/news/15/; the leading slash
     * resolves the path from the host root.
     */
    @GET("/api/mobile/v2/news/{article_id}/")
    suspend fun getArticle(@Path("article_id") articleId: Int): Response<SingleResponse<PerViewRubric>>
}
