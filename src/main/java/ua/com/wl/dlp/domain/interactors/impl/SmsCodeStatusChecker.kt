package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.StatusResponse

object SmsCodeStatusChecker : (Function1<StatusResponse?, Boolean>) {
    override fun invoke(p1: StatusResponse?): Boolean {
        // A null response counts as failure, not success.
        return p1?.isOk() == true
    }
}
