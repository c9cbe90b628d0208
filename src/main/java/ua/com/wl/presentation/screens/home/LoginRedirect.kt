/*
 * Closes the home fragment's host activity and opens the authentication activity; invoke lets an
 * instance serve as a no-argument callback.
 */
package ua.com.wl.presentation.screens.home

import android.content.Intent
import ua.com.wl.presentation.screens.auth.AuthActivity

class LoginRedirect(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        redirectToAuth()
    }

    fun redirectToAuth() {
        fragment.activity?.finish()
        fragment.startActivity(Intent(fragment.activity, AuthActivity::class.java))
    }
}
