/*
 * Declares an activity that inherits all behavior from Capacitor's BridgeActivity unchanged.
 */
package ir.garberex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
