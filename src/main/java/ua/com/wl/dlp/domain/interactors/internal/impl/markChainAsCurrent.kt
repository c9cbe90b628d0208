/*
 * Builds the chain update for chainId and returns what execute yields.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

internal suspend fun ShopChainInteractorImpl.markChainAsCurrent(chainId: Int) = execute(markChainAsCurrentUpdate(chainId))
