/*
 * Holds the two providers that OrderRateVmFactory reads each time it builds a rating view model;
 * it only stores them and calls neither.
 */
package app.order.rate;

import android.app.Application;

import app.data.repository.StoreRepository;

import javax.inject.Provider;

public final class OrderRateDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<StoreRepository> repositoryProvider;

    public OrderRateDependencies(Provider<Application> application, Provider<StoreRepository> repository) {
        this.applicationProvider = application;
        this.repositoryProvider = repository;
    }
}
