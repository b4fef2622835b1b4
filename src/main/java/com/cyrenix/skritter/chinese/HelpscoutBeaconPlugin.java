/*
 * Declares a Capacitor plugin registered as HelpscoutBeacon, with no methods.
 */
package com.cyrenix.skritter.chinese;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "HelpscoutBeacon")
public class HelpscoutBeaconPlugin extends Plugin {
}
