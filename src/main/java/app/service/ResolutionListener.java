/*
 * Handles the result of a location settings check. A successful task does nothing. A failure with
 * status code 6 that is resolvable starts the resolution screen on the held activity with request
 * code 12987.
 */
package app.service;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResolutionListener implements OnCompleteListener<LocationSettingsResponse> {

    public final Activity activity;

    public ResolutionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        Activity activity = this.activity;
        try {
            ApiException apiException = null;
            if (false) {
                throw apiException;
            }
            // getResult throws the task's failure when it is an ApiException; other failure types
            // are not caught here.
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            if (exception.getStatusCode() != 6) {
                return;
            }
            try {
                ResolvableApiException resolvable = exception instanceof ResolvableApiException ? (ResolvableApiException) exception : null;
                if (resolvable == null) {
                    return;
                }
                // The outcome returns to the activity's onActivityResult under this request code;
                // a SendIntentException is swallowed.
                resolvable.startResolutionForResult(activity, 12987);
            } catch (IntentSender.SendIntentException ignored) {
                //Ignored
            }
        }
    }
}
