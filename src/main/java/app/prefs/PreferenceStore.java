/*
 * Opens the app-private SharedPreferences file named after the package name plus "_preferences" at
 * construction and exposes it as a field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Реализация хранилища
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
