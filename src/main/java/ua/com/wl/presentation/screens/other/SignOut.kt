/*
 * Signs the account out through the view model's auth repository.
 */
package ua.com.wl.presentation.screens.other

import ua.com.wl.dlp.domain.Result

internal suspend inline fun OtherFragmentVM.signOut(): Result<Boolean> {
    return authInteractor.signOut(true)
}
