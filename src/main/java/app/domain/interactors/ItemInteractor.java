package app.domain.interactors;

import app.api.response.PagedResponse;

import app.cart.City;

import d.v.PagingData;

import d.v.f0;

import h.p.Continuation;

import i.a.k2.Flow;

import java.util.List;

import ua.com.wl.dlp.domain.Result;

public interface ItemInteractor {
    Object fetchAll(Continuation<? super Result<? extends List<City>>> continuation);

    Object fetchOne(Continuation<? super Result<City>> continuation);

    /**
     * Returns the network page type, distinct from the cached City used by the other methods.
     */
    Object fetchPage(int page, int pageSize, Continuation<? super Result<? extends PagedResponse<app.api.response.city.City>>> continuation);

    Flow<City> observeAll();

    /**
     * pageSize and config together shape the paging stream of cached cities.
     */
    Flow<PagingData<City>> observePaged(int pageSize, f0 config);
}
