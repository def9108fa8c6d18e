package com.galmevio.shifu.di;

import com.github.salomonbrys.kodein.Kodein;

/**
 * The app's services, built by App at start.
 */
public final class KodeinX {
    public static Kodein kodein;

    private KodeinX() {

    }
}
