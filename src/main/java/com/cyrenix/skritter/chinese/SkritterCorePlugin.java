/*
 * Declares a Capacitor plugin registered as SkritterCore, with no methods.
 */
package com.cyrenix.skritter.chinese;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "SkritterCore")
public class SkritterCorePlugin extends Plugin {
}
