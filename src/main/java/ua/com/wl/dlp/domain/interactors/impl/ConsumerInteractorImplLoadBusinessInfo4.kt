package ua.com.wl.dlp.domain.interactors.impl

import app.api.response.business.BusinessInfoResponse
import app.core.base.layers.data.store.messages.BusinessInfo

internal class ConsumerInteractorImplLoadBusinessInfo4(
    private val interactor: ConsumerInteractorImpl
) : Function1<BusinessInfoResponse?, Unit> {

    override fun invoke(businessInfo: BusinessInfoResponse?) {
        // A null response leaves the stored business info untouched and returns early.
        businessInfo ?: return
        val store = interactor.businessDataStore
        val entity = BusinessInfo.newBuilder().apply {
            id = businessInfo.id
            // Missing text fields are stored as empty strings rather than null.
            phone = businessInfo.phone ?: ""
            email = businessInfo.email ?: ""
            address = businessInfo.address ?: ""
            homePageUrl = businessInfo.homePageUrl ?: ""
            feedbackEmail = businessInfo.feedbackEmail ?: ""
            applicationLink = businessInfo.applicationLink ?: ""
            // Without a permission block, table reservation and Google Pay saving both default to
            // enabled.
            tableReservation = businessInfo.permission?.tableReservation ?: true
            deliveryConfig = businessInfo.permission?.deliveryConfig!!
            saveToGooglePay = businessInfo.permission?.saveToGooglePay ?: true
        }.build()
        // The whole entity replaces the stored one in a single assignment.
        store.businessInfo = entity
    }
}
