package app.api;

import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.shop.city.City;

import h.p.c_2;

import m.c0.f_2;
import m.c0.k_2;
import m.c0.t;
import m.v;

public interface CityApi {


    /**
     * Token-free, so cities can be loaded before sign-in; null page arguments drop those
     * parameters.
     */
    @f_2("/api/mobile/v2/business/city/")
    @k_2("Unauthorized: permit")
    Object getCities(@t("page") Integer page, @t("page_size") Integer pageSize, c_2<? super v<SingleResponse<PagedResponse<City>>>> continuation);
}
