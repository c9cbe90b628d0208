/*
 * Dagger factory that returns the b_2 value obtained from a process-wide w instance stored in the
 * static field b.g.a.d.a.a_4. The first get() builds that instance under a class lock, and later
 * calls reuse it whatever Context they pass, so only the first caller's context is ever captured.
 * The AppModule is only null-checked.
 */
package app.di.data;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SharedClientProvider implements Factory<b.g.a.e.a.a.b_2> {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public SharedClientProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public b.g.a.e.a.a.b_2 get() {
        AppModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        b.g.a.e.a.a.w component;
        // The component is created once, from the application context when there is one
        synchronized (b.g.a.d.a.class) {
            // The null check sits inside the lock so two threads racing on the first call cannot
            // both construct and overwrite the shared instance.
            if (b.g.a.d.a.a_4 == null) {
                Context applicationContext;
                b.g.a.e.a.a.h_2 contextHolder = new b.g.a.e.a.a.h_2((applicationContext = context.getApplicationContext()) != null
                        ? applicationContext : context);
                b.g.a.d.a.h(contextHolder, b.g.a.e.a.a.h_2.class);
                b.g.a.d.a.a_4 = new b.g.a.e.a.a.w(contextHolder);
            }
            component = b.g.a.d.a.a_4;
        }
        b.g.a.e.a.a.b_2 result = component.f.a();
        Intrinsics.checkNotNullExpressionValue(result, "create(context)");
        return result;
    }
}
