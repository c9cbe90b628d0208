@file:Suppress("ClassName")

package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine blocks the home screen's login-state observer starts, under the names its Java code
 * gives them (the compiler's names for the screen's observeViewModel lambdas).
 */

/** Fills the news row from the view model's pages while the screen lives. */
class `HomeFragment$observeViewModel$1$1`(private val fragment: HomeFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeNewsPages()
    }
}

/** Fills the novelties row. */
class `HomeFragment$observeViewModel$1$2`(private val fragment: HomeFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeNovelties()
    }
}

/** Fills the promotions row. */
class `HomeFragment$observeViewModel$1$3`(private val fragment: HomeFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observePromotions()
    }
}

/** Fills the coupons row. */
class `HomeFragment$observeViewModel$1$4`(private val fragment: HomeFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeCoupons()
    }
}
