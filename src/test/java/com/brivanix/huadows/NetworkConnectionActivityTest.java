/*
 * Drives NetworkConnectionActivity through Robolectric's WifiManager and ConnectivityManager
 * shadows. It covers the attempt made on opening, the multi-tap keypad, connecting with and
 * without a password, the Wi-Fi-off case, and forgetting a network. Results are read from the
 * latest Toast and from the shadow's saved-network list and last enabled network.
 */
package com.brivanix.huadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkConnectionActivityTest {
    private final WifiManager wifiManager =
            (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    private NetworkConnectionActivity open(String ssid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkConnectionActivity.class);
        // The activity takes the network name from the "SSID" extra, and setup() runs onCreate,
        // which already acts on it.
        return Robolectric.buildActivity(NetworkConnectionActivity.class, intent.putExtra("SSID", ssid)).setup().get();
    }

    private int save(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration stores SSID and key in double quotes, which is the form the activity's
        // lookups compare against.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"secret12\"";
        return wifiManager.addNetwork(config);
    }

    @Test
    public void openingTriesTheSavedNetworkAtOnce() {
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(connection);
        open("Home");
        assertEquals("已连接到 Home", ShadowToast.getTextOfLatestToast());

        int cafe = save("Cafe");
        open("Cafe");
        assertEquals(cafe, (int) shadowOf(wifiManager).getLastEnabledNetwork().first);
        assertEquals("连接中...", ShadowToast.getTextOfLatestToast());

        open("Nowhere");
        assertEquals("未找到已保存的 Wi-Fi: Nowhere", ShadowToast.getTextOfLatestToast());

        NetworkConnectionActivity noSsid = open(null);
        assertEquals("SSID 不能为空", ShadowToast.getTextOfLatestToast());
        noSsid.findViewById(R.id.forget_button).performClick();
        assertEquals("未找到 Wi-Fi: null", ShadowToast.getTextOfLatestToast());
    }

    // The label as the screen draws it, after the button's transformation method.
    private static String shown(Button key) {
        return key.getTransformationMethod() == null ? key.getText().toString()
                : key.getTransformationMethod().getTransformation(key.getText(), key).toString();
    }

    @Test
    public void keypadTypesDigitsLettersCapsSpaceAndDeletes() {
        NetworkConnectionActivity activity = open("Home");
        EditText input = activity.findViewById(R.id.wifi_password_input);
        Button key2 = activity.findViewById(R.id.key2);
        Button key3 = activity.findViewById(R.id.key3);
        Button capsLock = activity.findViewById(R.id.btn_caps_lock);
        assertEquals("2\nabc", shown(key2));

        key2.performClick();
        assertEquals("2", input.getText().toString());
        key2.performClick();
        assertEquals("a", input.getText().toString());
        key2.performClick();
        assertEquals("b", input.getText().toString());

        capsLock.performClick();
        assertEquals("切换为小写", capsLock.getText().toString());
        assertEquals("2\nABC", shown(key2));
        key3.performClick();
        key3.performClick();
        assertEquals("bD", input.getText().toString());
        capsLock.performClick();
        // After caps is turned off the raw label is lowercase. Under caps only the drawn label of
        // key2 was uppercase, so caps appears to work through the transformation.
        assertEquals("3\ndef", key3.getText().toString());
        assertEquals("2\nabc", shown(key2));

        activity.findViewById(R.id.key_space).performClick();
        activity.findViewById(R.id.key0).performClick();
        assertEquals("bD 0", input.getText().toString());
        activity.findViewById(R.id.btn_delete).performClick();
        assertEquals("bD ", input.getText().toString());
    }

    @Test
    public void connectAddsEnablesAndReportsTheNetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reporting the Wi-Fi network as connected lets the activity's later check announce
        // success.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // "Home" has a password and "Guest" an empty one, so one pass covers a secured network and
        // an open one.
        for (String[] network : new String[][] {{"Home", "abc12345"}, {"Guest", ""}}) {
            NetworkConnectionActivity activity = open(network[0]);
            ((EditText) activity.findViewById(R.id.wifi_password_input)).setText(network[1]);
            activity.findViewById(R.id.connect_button).performClick();
            assertEquals("正在连接 " + network[0], ShadowToast.getTextOfLatestToast());
        }

        List<WifiConfiguration> added = wifiManager.getConfiguredNetworks();
        assertEquals("\"Home\"", added.get(0).SSID);
        assertEquals("\"abc12345\"", added.get(0).preSharedKey);
        assertEquals("\"Guest\"", added.get(1).SSID);
        // An empty password makes an open network, allowing key management NONE. The last network
        // enabled is Guest's, because it was connected last.
        assertTrue(added.get(1).allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(added.get(1).networkId, (int) shadowOf(wifiManager).getLastEnabledNetwork().first);

        // The success Toasts appear later, after work off the main thread, so the looper is run
        // until Guest's appears. Home's was shown earlier and is checked by history.
        MainLooper.idleUntil(() -> ShadowToast.showedToast("成功连接到 Guest"));
        assertTrue(ShadowToast.showedToast("成功连接到 Home"));
    }

    @Test
    @Config(shadows = ShadowWifiOff.class)
    public void withWifiOffNoSavedNetworkIsFound() {
        save("Cafe");
        wifiManager.setWifiEnabled(false);
        NetworkConnectionActivity activity = open("Cafe");
        assertEquals("未找到已保存的 Wi-Fi: Cafe", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.forget_button).performClick();
        assertEquals("未找到 Wi-Fi: Cafe", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetRemovesTheSavedNetwork() {
        save("Cafe");
        open("Cafe").findViewById(R.id.forget_button).performClick();
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());
        assertEquals("已忘记 Wi-Fi: Cafe", ShadowToast.getTextOfLatestToast());
    }
}
