/*
 * A Robolectric shadow that replaces WifiManager in tests that ask for it through @Config.
 */
package com.brivanix.huadows;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.List;

/** A phone whose Wi-Fi service gives no saved-network list while Wi-Fi is off, as older Android does. */
@Implements(WifiManager.class)
public class ShadowWifiOff extends ShadowWifiManager {
    @Implementation
    @Override
    protected List<WifiConfiguration> getConfiguredNetworks() {
        // Returns the parent shadow's list only while Wi-Fi is enabled; otherwise null.
        return isWifiEnabled() ? super.getConfiguredNetworks() : null;
    }
}
