/*
 * Shows nearby Wi-Fi networks in a list, with a switch that turns the radio on or off and a button
 * that checks whether the internet can be reached. onCreate wires the views, registers a receiver
 * for scan-result broadcasts and starts a scan loop that reposts itself every second. Each
 * broadcast rebuilds the whole list in updateWifiList, which merges the scan results with saved
 * configurations and the current connection, labels and sorts the rows, and hands them to the
 * adapter. The connectivity check runs on its own thread and reports back on the UI thread.
 * onDestroy must undo both the receiver and the pending scan callbacks that onCreate set up.
 */
package com.brivanix.huadows;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiManagerActivity extends AppCompatActivity {
    private WifiManager wifiManager;
    private ListView wifiListView;
    private Switch wifiSwitch;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity; the scan
     * loop posts here and onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    private WifiAdapter wifiAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_manager);
        wifiSwitch = findViewById(R.id.wifiSwitch);
        wifiListView = findViewById(R.id.wifiListView);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The switch is set to the radio's state before the listener is attached, so this initial
        // setChecked does not call setWifiEnabled.
        wifiSwitch.setChecked(wifiManager.isWifiEnabled());
        wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Forwards the new checked state straight to the radio; the switch does not wait
                // for or check the outcome.
                if (isChecked) {
                    wifiManager.setWifiEnabled(true);
                } else {
                    wifiManager.setWifiEnabled(false);
                }
            }
        });
        wifiAdapter = new WifiAdapter(this, new ArrayList<>());
        wifiListView.setAdapter(wifiAdapter);
        // The receiver is registered before the first scan is requested, so the first results
        // already reach updateWifiList.
        registerReceiver(wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        startWifiScan();
        findViewById(R.id.testConnectionBtn).setOnClickListener(v -> testWifiConnectivity());
    }
    /**
     * The first scan starts one second after this call, not at once; each run then schedules the
     * next, so scans repeat about once a second until onDestroy removes the pending callback.
     */
    private void startWifiScan() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                wifiManager.startScan();
                startWifiScan();
            }
        }, 1000);
    }
    /**
     * The list is refreshed only from these broadcasts, never directly from the scan loop.
     */
    private BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateWifiList();
        }
    };
    /**
     * For example, with scan results Home at -40 and Cafe at -70 while connected to Cafe, the rows
     * come out as Cafe first and then Home. Results whose SSID is null or empty are skipped. No
     * de-duplication is done, so an SSID heard from several access points gives one row per
     * result.
     */
    private void updateWifiList() {
        List<ScanResult> scanResults = wifiManager.getScanResults();
        WifiInfo currentConnection = wifiManager.getConnectionInfo();
        List<WifiConfiguration> savedNetworks = wifiManager.getConfiguredNetworks();
        // The list is null while Wi-Fi is off, though scans can still report networks then.
        if (savedNetworks == null) {
            savedNetworks = Collections.emptyList();
        }
        List<WifiItem> wifiItems = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            if (scanResult.SSID == null || scanResult.SSID.isEmpty()) continue;

            WifiConfiguration savedConfig = findSavedConfiguration(scanResult.SSID, savedNetworks);
            String status = getWifiStatus(savedConfig, currentConnection, scanResult.SSID);
            String securityType = getSecurityType(scanResult);
            wifiItems.add(new WifiItem(scanResult.SSID, scanResult.level, status, securityType));
        }
        // Connected rows go first, matched by the exact label from getWifiStatus. Ties are then
        // broken by level in descending order, so -40 sorts before -70.
        Collections.sort(wifiItems, new Comparator<WifiItem>() {
            public int compare(WifiItem o1, WifiItem o2) {
                boolean firstConnected = o1.getStatus().equals("已连接");
                boolean secondConnected = o2.getStatus().equals("已连接");
                if (firstConnected != secondConnected) {
                    return firstConnected ? -1 : 1;
                }
                return Integer.compare(o2.getSignalStrength(), o1.getSignalStrength());
            }
        });
        wifiAdapter.updateWifiList(wifiItems);
    }
    /**
     * WEP is checked first; otherwise a capabilities string such as "[WPA2-PSK-CCMP][ESS]" gives
     * "WPA/WPA2", and anything with neither marker is labelled OPEN.
     */
    private String getSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        if (capabilities.contains("WEP")) {
            return "WEP";
        } else if (capabilities.contains("WPA") || capabilities.contains("WPA2")) {
            return "WPA/WPA2";
        } else {
            return "OPEN";
        }
    }
    /**
     * Compares each saved SSID with the scan SSID wrapped in double quotes, so a scan SSID of Home
     * matches a saved "\"Home\"". It returns the first match, or null if there is none or the list
     * is empty.
     */
    private WifiConfiguration findSavedConfiguration(String ssid, List<WifiConfiguration> savedNetworks) {
        for (WifiConfiguration config : savedNetworks) {
            if (config.SSID != null && config.SSID.equals("\"" + ssid + "\"")) {
                return config;
            }
        }
        return null;
    }
    /**
     * The connection check runs first, so a network that is both connected and saved is labelled
     * as connected. getSSID is compared against the quoted form of the SSID.
     */
    private String getWifiStatus(WifiConfiguration config, WifiInfo currentConnection, String ssid) {
        if (currentConnection != null && ("\"" + ssid + "\"").equals(currentConnection.getSSID())) {
            return "已连接";
        } else if (config != null) {
            return "已保存";
        } else {
            return "未保存";
        }
    }
    /**
     * The URLs are tried in order and the loop stops at the first HTTP 200. Any other status, or
     * an IOException, moves on to the next URL. Each attempt allows 2000 ms to connect and 2000 ms
     * to read, so the network work runs off the UI thread.
     */
    private void testWifiConnectivity() {
        String[] testUrls = {"http://baidu.com","http://connectivity-check.example" , "http://bing.com","http://huawei.com"};
        new Thread(() -> {
            boolean isConnected = false;
            for (String urlString : testUrls) {
                try {
                    URL url = new URL(urlString);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setConnectTimeout(2000);
                    urlConnection.setReadTimeout(2000);
                    urlConnection.connect();
                    int responseCode = urlConnection.getResponseCode();
                    urlConnection.disconnect();
                    if (responseCode == 200) {
                        isConnected = true;
                        break;
                    }
                } catch (IOException e) {
                }
            }
            // isConnected is reassigned inside the loop, so the lambda needs a final copy.
            final boolean finalIsConnected = isConnected;
            // The Toast is shown on the UI thread because this code runs on the worker thread.
            runOnUiThread(() -> {
                if (finalIsConnected) {
                    Toast.makeText(WifiManagerActivity.this, "网络可用", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WifiManagerActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; clearing the handler then drops the queued scan
        // runnable, which ends the loop.
        unregisterReceiver(wifiScanReceiver);
        handler.removeCallbacksAndMessages(null);
    }
}
