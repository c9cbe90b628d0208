package app.api;

import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import n.a.a.f.d.b.r.rubric.PerViewRubric;
import n.a.a.f.d.b.r.rubric.Rubric;

import h.p.c_2;

import m.c0.f_2;
import m.c0.s;
import m.c0.t;
import m.v;

public interface NewsApi {

    /**
     * Every filter is nullable, and any null filter is omitted from the query.
     */
    @f_2("/api/mobile/v2/news/")
    Object getNews(@t("city") Integer cityId, @t("shop") Integer shopId, @t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<Rubric>>>> continuation);

    @f_2("/api/mobile/v2/news/{article_id}/")
    Object getArticle(@s("article_id") int articleId, c_2<? super v<SingleResponse<PerViewRubric>>> continuation);
}
