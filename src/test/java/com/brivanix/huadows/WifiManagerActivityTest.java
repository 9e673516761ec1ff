/*
 * Tests WifiManagerActivity against Robolectric's WifiManager shadow. Scan results, announced by
 * broadcast, become list rows ordered with the connected network first and then by signal. A row
 * click opens NetworkConnectionActivity. The switch toggles Wi-Fi, and a test button reports
 * whether a local HTTP server answers with success.
 */
package com.brivanix.huadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetSocketAddress;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WifiManagerActivityTest {
    private final WifiManager wifiManager =
            (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scanResultsBecomeRowsConnectedFirstThenBySignal() {
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("Home");
        shadowOf(wifiManager).setConnectionInfo(connection);
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Cafe\"";
        wifiManager.addNetwork(saved);
        // Two scan results named Home, one result with an empty name, and a saved open network,
        // Cafe, cover duplicates, hidden names and the saved status.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -60, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -70, 2412),
                ShadowScanResult.newInstance("Home", "00:00:00:00:00:05", "[WPA2-PSK-CCMP][ESS]", -50, 2412),
                ShadowScanResult.newInstance("", "00:00:00:00:00:03", "[ESS]", -20, 2412),
                ShadowScanResult.newInstance("Office", "00:00:00:00:00:04", "[WEP][ESS]", -40, 2412)));

        WifiManagerActivity activity = Robolectric.buildActivity(WifiManagerActivity.class).setup().get();
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The activity handles the broadcast on the main looper, so it must be idled before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.wifiListView);
        ListAdapter rows = list.getAdapter();
        // Five results give four rows: the empty-named one is dropped, and both Home results are
        // kept as separate rows.
        assertEquals(4, rows.getCount());
        // The rows show connected Home at -50 and -70 first, then the rest by signal: Office -40
        // before Cafe -60. WPA2 and WEP count as encrypted, and "[ESS]" alone as open.
        String[][] expected = {{"Home（加密）", "信号强度: -50", "已连接"}, {"Home（加密）", "信号强度: -70", "已连接"},
                {"Office（加密）", "信号强度: -40", "未保存"}, {"Cafe（开放）", "信号强度: -60", "已保存"}};
        for (int i = 0; i < expected.length; i++) {
            View row = rows.getView(i, null, list);
            assertEquals(expected[i][0], text(row, R.id.wifiName));
            assertEquals(expected[i][1], text(row, R.id.wifiSignal));
            assertEquals(expected[i][2], text(row, R.id.wifiStatus));
        }
        assertEquals(View.VISIBLE, rows.getView(0, null, list).findViewById(R.id.wifiLockIcon).getVisibility());
        assertEquals(View.VISIBLE, rows.getView(3, null, list).findViewById(R.id.wifiUnlockIcon).getVisibility());

        rows.getView(2, null, list).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkConnectionActivity.class.getName(), started.getComponent().getClassName());
        // The clicked row's network name is passed on in the "SSID" extra.
        assertEquals("Office", started.getStringExtra("SSID"));
    }

    @Test
    @Config(shadows = ShadowWifiOff.class)
    public void switchTurnsWifiOffAndOn() {
        WifiManagerActivity activity = Robolectric.buildActivity(WifiManagerActivity.class).setup().get();
        Switch wifiSwitch = activity.findViewById(R.id.wifiSwitch);
        assertTrue(wifiSwitch.isChecked());
        wifiSwitch.setChecked(false);
        assertFalse(wifiManager.isWifiEnabled());
        // Scans still report networks while Wi-Fi is off.
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:01", "[ESS]", -60, 2412)));
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未保存", text(((ListView) activity.findViewById(R.id.wifiListView)).getAdapter().getView(0, null, null), R.id.wifiStatus));
        wifiSwitch.setChecked(true);
        assertTrue(wifiManager.isWifiEnabled());
    }

    @Test
    public void connectivityTestReportsWhetherATestUrlAnswers() throws Exception {
        // A one-element array, so the handler lambda reads the status the test changes between
        // clicks.
        int[] status = {200};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            // Length -1 sends the status with no body.
            exchange.sendResponseHeaders(status[0], -1);
            exchange.close();
        });
        server.start();
        try {
            WifiManagerActivity activity = Robolectric.buildActivity(WifiManagerActivity.class).setup().get();
            View button = activity.findViewById(R.id.testConnectionBtn);
            button.performClick();
            MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("网络可用", ShadowToast.getTextOfLatestToast());

            status[0] = 503;
            button.performClick();
            // Waits for a second Toast, because the first one is still the latest until the new
            // result arrives.
            MainLooper.idleUntil(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }
}
