package app.domain.interactors;

import app.api.response.PagedResponse;

import app.cart.City;

import androidx.paging.PagingData;

import androidx.paging.PagingConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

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
    Flow<PagingData<City>> observePaged(int pageSize, PagingConfig config);
}
