/*
 * Android entry activity that registers the app's three Capacitor plugins with the bridge.
 */
package com.cyrenix.skritter.chinese;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerPlugin(FirebaseDynamicLinksPlugin.class);
        registerPlugin(HelpscoutBeaconPlugin.class);
        registerPlugin(SkritterCorePlugin.class);

        // Capacitor builds its bridge in super.onCreate, so the plugins must be registered before
        // this call.
        super.onCreate(savedInstanceState);
    }
}
