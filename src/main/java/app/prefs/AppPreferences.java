package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs2.BasePrefs;

public final class AppPreferences extends BasePrefs {
    public final PreferenceStore store;

    public AppPreferences(Context context) {
        super(context, AppPreferences.class.getSimpleName(), 0, 4);
        this.store = new PreferenceStore(context);
    }

    /**
     * Флаг указывает необходимо ли отображать разрешения на использование локации
     * Значение {@code true}, если разрешения необходимо показать, иначе {@code false}
     */
    public final boolean getShowLocationPermissionsDialog() {
        // Defaults to true, so the dialog keeps being shown until false has been stored.
        return prefs.getBoolean("show_location_permissions_dialog", true);
    }

    public final void setShowLocationPermissionsDialog(boolean value) {
        // apply() writes to disk asynchronously, but readers of these preferences see the new
        // value at once.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_location_permissions_dialog", value).apply();
    }
}
