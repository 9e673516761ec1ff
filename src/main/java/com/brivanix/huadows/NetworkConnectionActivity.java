/*
 * Lets the user join or forget a Wi-Fi network whose SSID arrives in the launching intent, with
 * the password typed on an on-screen phone-style keypad. On start it requests location permission,
 * looks up the keypad buttons key1 to key10, and tries at once to join a saved configuration for
 * that SSID. The keypad methods share lastKeyIndex, currentKeys and a Handler timer. Together they
 * turn repeated presses of one key within a second into cycling through that key's letters on the
 * last typed character. The connect button builds a new configuration from the typed password and
 * checks the outcome on a background thread five seconds later.
 */
package com.brivanix.huadows;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;

public class NetworkConnectionActivity extends AppCompatActivity {

    private EditText wifiPasswordInput;
    private TextView wifiPasswordLabel;
    private Button connectButton;
    private WifiManager wifiManager;
    private String ssid;

    /**
     * Sizes both currentKeys and keyButtons; keys labelled 1 and up map to indexes by subtracting
     * one from the label, so label 2 uses index 1.
     */
    private static final int TOTAL_KEYS = 10;  // 总共键数量，包含 0~9
    /**
     * Per key, the position in its cycle: 0 means the digit is shown, n means the nth letter of
     * the key's label is shown.
     */
    private int[] currentKeys;  // 用来记录当前每个键按下的次数
    private boolean isCapsLock = false;  // 是否启用大写
    /**
     * A value of -1 means no key is awaiting a repeat; any other value makes the next press of
     * that same key cycle instead of append.
     */
    private int lastKeyIndex = -1; // 记录上次按下的键的索引
    private static final int DOUBLE_TAP_TIMEOUT = 1000; // 双击超时时间（毫秒）
    /**
     * Created while the activity is built on the main thread, so the reset task runs on the UI
     * thread alongside the click handlers that read lastKeyIndex.
     */
    private Handler handler = new Handler(); // 用于延迟重置
    private Runnable resetKeyRunnable; // 重置键的任务
    private Button[] keyButtons; // 数字键按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_connection);

        // On recent Android versions, location access is needed for connection info to report the
        // real SSID; the request is asynchronous, so connectToSavedWifi below runs before the user
        // answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        wifiPasswordInput = findViewById(R.id.wifi_password_input);
        wifiPasswordLabel = findViewById(R.id.wifi_password_label);
        connectButton = findViewById(R.id.connect_button);

        // 获取 SSID
        ssid = getIntent().getStringExtra("SSID");
        wifiPasswordLabel.setText("Wi-Fi 密码 (" + ssid + ")");

        // 初始化键盘相关变量
        currentKeys = new int[TOTAL_KEYS];
        keyButtons = new Button[TOTAL_KEYS]; // 初始化按钮数组

        // 遍历所有按钮
        for (int i = 0; i < TOTAL_KEYS; i++) {
            // 动态获取每个按钮的 ID (按钮 ID 是 key1, key2, ....)
            int buttonId = getResources().getIdentifier("key" + (i + 1), "id", getPackageName());
            // Looks up key1 through key10 by resource name; an entry stays null where the layout
            // has no such view, and updateKeyButtonLetters skips null entries.
            keyButtons[i] = findViewById(buttonId);
        }

        // 获取 WifiManager
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        // 尝试直接连接已配置的 Wi-Fi 网络
        connectToSavedWifi(ssid);

        // 点击连接按钮后，连接到 Wi-Fi
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so every multi-tap replacement already applied is
                // part of the password.
                String password = wifiPasswordInput.getText().toString();
                connectToWifi(ssid, password);
            }
        });

        // 添加忘记 Wi-Fi 按钮的点击事件
        Button forgetButton = findViewById(R.id.forget_button);
        forgetButton.setOnClickListener(v -> {
            forgetWifi(ssid);  // 调用忘记当前 SSID 的方法
        });
    }

    // 直接连接到已保存的 Wi-Fi 网络
    private void connectToSavedWifi(String ssid) {
        // A null or empty extra stops here with a toast, before any WifiManager call.
        if (ssid == null || ssid.isEmpty()) {
            Toast.makeText(this, "SSID 不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        WifiInfo currentConnection = wifiManager.getConnectionInfo();
        String currentSsid = currentConnection.getSSID();

        // getSSID returns the name wrapped in double quotes when it decodes as UTF-8, so the raw
        // ssid is quoted before comparing; on a match nothing further is done.
        if (currentSsid != null && currentSsid.equals("\"" + ssid + "\"")) {
            Toast.makeText(this, "已连接到 " + ssid, Toast.LENGTH_SHORT).show();
            return;
        }

        // Saved configurations also hold SSIDs in quoted form, which is why the loop compares
        // against the quoted name.
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        // The list is null while Wi-Fi is off; then no saved network can be found.
        if (configuredNetworks == null) {
            configuredNetworks = Collections.emptyList();
        }
        for (WifiConfiguration config : configuredNetworks) {
            if (config.SSID != null && config.SSID.equals(String.format("\"%s\"", ssid))) {
                // Open and secured entries run the same disconnect, enableNetwork and reconnect
                // sequence and rely on credentials already stored; only the toast text differs.
                if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                    // 开放网络，直接连接
                    wifiManager.disconnect();
                    wifiManager.enableNetwork(config.networkId, true);
                    wifiManager.reconnect();
                    Toast.makeText(this, "连接到开放网络 " + ssid, Toast.LENGTH_SHORT).show();
                } else {
                    // 需要密码，尝试直接连接
                    wifiManager.disconnect();
                    wifiManager.enableNetwork(config.networkId, true);
                    wifiManager.reconnect();
                    Toast.makeText(this, "连接中...", Toast.LENGTH_SHORT).show();
                }
                // Stops at the first matching configuration, so a later entry with the same SSID
                // is never tried.
                return;
            }
        }

        // Reached when nothing matched, including when Wi-Fi is off and the list was replaced by
        // an empty one.
        Toast.makeText(this, "未找到已保存的 Wi-Fi: " + ssid, Toast.LENGTH_SHORT).show();
    }

    // 处理数字键和字母键输入
    public void onKeyClick(View view) {
        Button button = (Button) view;
        // Labels are read as digit, newline, letters, such as "2\nabc"; a label with no newline
        // gives empty letters, so repeated presses just keep restoring the digit.
        String[] parts = button.getText().toString().split("\n");
        String key = parts[0]; // 获取数字部分（如"1" 或 "2"）
        String letters = parts.length > 1 ? parts[1] : ""; // 获取字母部分

        // 如果是 '0' 键，直接输入 '0'，不循环
        if (key.equals("0")) {
            // Zero appends directly without touching lastKeyIndex, currentKeys or the reset timer.
            wifiPasswordInput.append("0"); // 输入数字 '0'
            return;
        }

        // 计算该键的索引
        int keyIndex = Integer.parseInt(key) - 1;

        // Only labels 1 to 10 pass; every accepted press ends by restarting the one-second window,
        // so a run of presses keeps cycling while the gaps stay under DOUBLE_TAP_TIMEOUT.
        if (keyIndex >= 0 && keyIndex < TOTAL_KEYS) {
            // 检查是否为双击事件
            if (lastKeyIndex != keyIndex) {
                // 非双击事件，重置状态
                resetKeyIndex();
                // A first press, a press of another key, or a press after the timer cleared
                // lastKeyIndex appends the digit and arms this key for cycling.
                currentKeys[keyIndex] = 0; // 重置当前键的索引
                wifiPasswordInput.append(key); // 首次点击时将数字追加到文本框
                lastKeyIndex = keyIndex; // 更新上次点击的键
            } else {
                // 双击事件，循环切换当前键的字符
                currentKeys[keyIndex] = (currentKeys[keyIndex] + 1) % (letters.length() + 1);

                // The count just above advances modulo letters plus one: for "2\nabc", press one
                // appends '2', press two gives 1 and 'a' replaces it, then 'b', then 'c', and
                // press five gives (3+1)%4 = 0, restoring '2'.
                if (currentKeys[keyIndex] == 0) {
                    // 输出数字
                    replaceLastCharacter(key.charAt(0));
                } else {
                    // 输出其他字母
                    char currentChar = letters.charAt(currentKeys[keyIndex] - 1);
                    // Case follows the caps flag rather than the label, though
                    // updateKeyButtonLetters keeps the labels in the same case.
                    currentChar = isCapsLock ? Character.toUpperCase(currentChar) : Character.toLowerCase(currentChar);
                    replaceLastCharacter(currentChar);
                }
            }

            // 启动定时器以重置按键状态
            startDoubleTapResetTimer();
        }
    }

    // 输入空格
    public void onSpaceClick(View view) {
        wifiPasswordInput.append(" ");
    }

    // 替换最后一个字符
    private void replaceLastCharacter(char currentChar) {
        // 获取当前文本框中的内容
        String currentText = wifiPasswordInput.getText().toString();

        // 如果文本框内容不为空，更新最后一个字符为新的 char
        if (!currentText.isEmpty()) {
            // 替换最后一个字符
            String newText = currentText.substring(0, currentText.length() - 1) + currentChar;
            // Replaces whatever character ends the field, which is the multi-tap character when
            // the key was the last input; an empty field is left as is.
            wifiPasswordInput.setText(newText);
            // setText resets the cursor, so it is moved back to the end for further typing.
            wifiPasswordInput.setSelection(wifiPasswordInput.getText().length());  // 更新光标位置
        }
    }

    // 启动双击重置定时器
    private void startDoubleTapResetTimer() {
        // Cancelling the pending task first keeps a single reset scheduled, so an earlier press
        // cannot clear lastKeyIndex before the newest window ends.
        if (resetKeyRunnable != null) {
            handler.removeCallbacks(resetKeyRunnable); // 移除之前的重置任务
        }
        resetKeyRunnable = this::resetKeyIndex; // 创建新的重置任务
        handler.postDelayed(resetKeyRunnable, DOUBLE_TAP_TIMEOUT); // 延迟重置
    }

    // 重置键的索引
    private void resetKeyIndex() {
        // After this, the next press of the same key appends a fresh digit instead of replacing
        // the last character.
        lastKeyIndex = -1; // 重置上次点击的键索引
    }


    // 切换大写字母锁定
    public void onCapsLockClick(View view) {
        // Affects only characters cycled in afterwards; text already in the field keeps its case.
        isCapsLock = !isCapsLock;  // 切换大写字母状态

        Button button = (Button) view; // 获取按钮

        // 更新按钮文本，显示当前状态
        if (isCapsLock) {
            button.setText("切换为小写");
        } else {
            button.setText("切换为大写");
        }

        // 更新所有按钮的文本
        updateKeyButtonLetters();

    }

    
    // 更新键盘上的字母显示
    private void updateKeyButtonLetters() {
        // Rebuilds each label from its current text, keeping the digit line and recasing the
        // letters line, so onKeyClick reads letters in the chosen case.
        for (int i = 0; i < TOTAL_KEYS; i++) {
            Button button = keyButtons[i]; // 获取按钮
            if (button != null) {
                String text = button.getText().toString();
                String[] parts = text.split("\n");

                String key = parts[0]; // 获取数字部分（例如"1" 或 "2"）
                String letters = parts.length > 1 ? parts[1] : ""; // 获取字母部分

                // 更新按钮的字母大小写
                StringBuilder updatedLetters = new StringBuilder();
                for (char c : letters.toCharArray()) {
                    char updatedChar = isCapsLock ? Character.toUpperCase(c) : Character.toLowerCase(c);
                    updatedLetters.append(updatedChar);
                }

                // 更新按钮的文本
                button.setText(key + "\n" + updatedLetters.toString());
            }
        }
    }

    // 删除字符
    public void onDeleteClick(View view) {
        // Removes only the final character whatever the cursor position; an empty field is left
        // alone.
        String currentText = wifiPasswordInput.getText().toString();
        if (!currentText.isEmpty()) {
            wifiPasswordInput.setText(currentText.substring(0, currentText.length() - 1));
            wifiPasswordInput.setSelection(wifiPasswordInput.getText().length());
        }
    }

    // 连接到 Wi-Fi
    private void connectToWifi(String ssid, String password) {
        WifiInfo currentConnection = wifiManager.getConnectionInfo();
        String currentSsid = currentConnection.getSSID();

        // Uses the same quoted comparison as connectToSavedWifi; when already connected, no new
        // configuration is added.
        if (currentSsid != null && currentSsid.equals("\"" + ssid + "\"")) {
            Toast.makeText(this, "已连接到 " + ssid, Toast.LENGTH_SHORT).show();
            return;
        }

        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", ssid);

        if (password != null && !password.isEmpty()) {
            // The quotes mark the key as an ASCII passphrase rather than hex; a null or empty
            // password makes an open network with KeyMgmt.NONE instead.
            wifiConfig.preSharedKey = String.format("\"%s\"", password);
        } else {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }

        // addNetwork returns -1 when the configuration is rejected, which ends in the toast at the
        // bottom.
        int netId = wifiManager.addNetwork(wifiConfig);
        if (netId != -1) {
            wifiManager.disconnect();
            // A false result skips reconnecting and the background check and shows the
            // enable-failure toast.
            boolean success = wifiManager.enableNetwork(netId, true);

            if (success) {
                wifiManager.reconnect();

                // The check runs on its own thread so the five-second sleep does not block the UI;
                // its toasts are posted back through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(5000);

                            ConnectivityManager connManager =
                                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                            NetworkInfo networkInfo =
                                    connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                            // Only CONNECTED counts as success; DISCONNECTED after the wait is
                            // reported as a likely wrong password, and any other state keeps the
                            // generic failure text.
                            NetworkInfo.DetailedState state = networkInfo.getDetailedState();
                            // A one-element array lets the lambda below, which may capture only
                            // effectively final locals, see the message chosen after it is
                            // declared.
                            String[] errorMessage = {"连接失败"};
                            if (state == NetworkInfo.DetailedState.CONNECTED) {
                                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "成功连接到 " + ssid, Toast.LENGTH_SHORT).show());
                            } else {
                                if (state == NetworkInfo.DetailedState.DISCONNECTED) {
                                    errorMessage[0] = "连接被拒绝，密码错误？";
                                }

                                // 显示消息
                                runOnUiThread(() -> Toast.makeText(getApplicationContext(), errorMessage[0], Toast.LENGTH_SHORT).show());
                            }
                        } catch (InterruptedException e) {
                            // If the sleep is interrupted, no result toast is shown.
                            e.printStackTrace();
                        }
                    }
                }).start();

                // Shown right away, before the background check reports.
                Toast.makeText(this, "正在连接 " + ssid, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "无法启用网络连接", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "添加 Wi-Fi 配置失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 忘记 Wi-Fi
    private void forgetWifi(String ssid) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            configuredNetworks = Collections.emptyList();
        }
        for (WifiConfiguration config : configuredNetworks) {
            // Compares against the quoted SSID, the form saved configurations store.
            if (config.SSID != null && config.SSID.equals(String.format("\"%s\"", ssid))) {
                // 有密码与无密码的网络都移除配置，仅提示不同
                if (config.preSharedKey != null && !config.preSharedKey.isEmpty()) {
                    // Both branches remove and persist the configuration; whether a preSharedKey
                    // is present only chooses the toast text.
                    wifiManager.removeNetwork(config.networkId);
                    wifiManager.saveConfiguration();  // 保存更改
                    Toast.makeText(this, "已忘记 Wi-Fi: " + ssid, Toast.LENGTH_SHORT).show();
                } else {
                    wifiManager.removeNetwork(config.networkId);
                    wifiManager.saveConfiguration();  // 保存更改
                    Toast.makeText(this, "已忘记 Wi-Fi (无密码): " + ssid, Toast.LENGTH_SHORT).show();
                }
                // Only the first matching configuration is removed.
                return;
            }
        }
        Toast.makeText(this, "未找到 Wi-Fi: " + ssid, Toast.LENGTH_SHORT).show();
    }
}
