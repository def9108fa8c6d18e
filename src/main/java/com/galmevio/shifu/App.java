/*
 * Builds the app-wide Kodein container as soon as the Application gets its context and stores it
 * in KodeinX.kodein, where activities and fragments look up their services. Both bindings are
 * instance bindings, so every lookup returns the one PreferencesManager and the one
 * SignInServiceStub created here.
 */
package com.galmevio.shifu;

import android.app.Application;
import android.content.Context;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypesKt;
import com.github.salomonbrys.kodein.bindings.InstanceBinding;
import com.galmevio.shifu.data.network.ISignInService;
import com.galmevio.shifu.data.network.SignInServiceStub;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.preference.PreferencesManager;
import com.galmevio.shifu.di.KodeinX;

import kotlin.Unit;

public class App extends Application {
    /**
     * Built here, before any component of the app is created.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The super call must come first: PreferencesManager's constructor calls
        // getSharedPreferences on this, which needs the base context attached.
        super.attachBaseContext(base);
        KodeinX.kodein = Kodein.Companion.invoke(false, builder -> {
            builder.Bind(TypesKt.TT(IPreferencesManager.class), null, null)
                    .with(new InstanceBinding<>(TypesKt.TT(IPreferencesManager.class), new PreferencesManager(this)));
            builder.Bind(TypesKt.TT(ISignInService.class), null, null)
                    .with(new InstanceBinding<>(TypesKt.TT(ISignInService.class), new SignInServiceStub()));
            return Unit.INSTANCE;
        });
    }
}
