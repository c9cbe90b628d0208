package app.domain.interactors;

import app.cart.ShopChain;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.domain.Result;

public interface SummaryInteractor {
    Object fetchById(int id, Continuation<? super Result<Unit>> continuation);

    Object fetchLatest(Continuation<? super Result<ShopChain>> continuation);

    /**
     * The two flags select which summary is fetched and must match those passed to observeSummary
     * for the same data.
     */
    Object fetchSummary(boolean primary, boolean secondary, Continuation<? super Result<ShopChain>> continuation);

    Flow<ShopChain> observeLatest();

    Flow<ShopChain> observeSummary(boolean primary, boolean secondary);

    /**
     * id may be null; the flags have the same meaning as in fetchSummary.
     */
    Object syncCounters(Integer id, boolean primary, boolean secondary, Continuation<? super Result<Unit>> continuation);
}
