/*
 * Abstract base whose constructor opens the named SharedPreferences file for subclasses to use
 * through prefs.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

/* 使用此模板来创建一个基本SharedPreference */
public abstract class BasePrefs {

    public final SharedPreferences prefs;

    // modeMask 的第 4 位表示未传入 mode，此时使用默认的私有模式
    public BasePrefs(Context context, String name,  int mode, int modeMask) {
        // For example, modeMask 4 ignores mode, and modeMask 0 passes mode through unchanged.
        this.prefs = context.getSharedPreferences(name, (modeMask & 4) != 0 ? Context.MODE_PRIVATE : mode);
    }
}
