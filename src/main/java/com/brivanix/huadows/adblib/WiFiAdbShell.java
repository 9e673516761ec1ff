/*
 * Runs one shell command per call against the adbd listening on this device's loopback port, on a
 * fresh background thread. Each run loads or creates an RSA key pair in the app's files folder,
 * connects, and opens a "shell:" stream. It reads the stream until the peer closes it, then posts
 * the UTF-8 text to the clipboard through a main-thread Handler. Any exception ends up as a Toast.
 * A single process-wide instance shares the context and handler.
 */
package com.brivanix.huadows.adblib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;
import com.tananaev.adblib.AdbStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Runs shell commands through the phone's own adbd over Wi-Fi ADB and puts each command's whole
 * output on the clipboard. A failure is shown as a Toast with its message.
 */
public class WiFiAdbShell {
    private static final String ADB_HOST = "127.0.0.1";
    /**
     * 5555 is the usual TCP port for adbd; nothing else is read from configuration.
     */
    private static final int ADB_PORT = 5555;

    private static WiFiAdbShell instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WiFiAdbShell(Context context) {
        // The instance lives for the whole process, so it keeps the application context rather
        // than the caller's, which may be an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized WiFiAdbShell getInstance(Context context) {
        if (instance == null) {
            instance = new WiFiAdbShell(context);
        }
        return instance;
    }

    /**
     * Runs the command off the UI thread; its output reaches the clipboard on the main thread.
     */
    public void executeShellCommand(String command) {
        // Each call gets its own thread, so concurrent commands are not ordered, and their
        // clipboard writes can land in any order.
        new Thread(() -> {
            try {
                String output = runShellCommand(command);
                mainHandler.post(() -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("adb shell", output));
                });
            } catch (Exception e) {
                mainHandler.post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    private String runShellCommand(String command) throws Exception {
        // Try-with-resources closes the connection and the socket on every path, including a
        // failed handshake.
        try (Socket socket = new Socket(ADB_HOST, ADB_PORT);
             AdbConnection connection = AdbConnection.create(socket, loadCrypto())) {
            // connect() must finish the handshake before open() can start a stream on the
            // connection.
            connection.connect();
            AdbStream stream = connection.open("shell:" + command);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // read() never returns the end: once the peer has closed the stream and it is drained,
            // it throws.
            try {
                while (true) {
                    // Each read() returns a chunk of bytes. All chunks are buffered, so a
                    // multi-byte UTF-8 character split across two chunks still decodes whole at
                    // the end.
                    output.write(stream.read());
                }
            } catch (IOException e) {
                // An IOException with the stream closed is the normal end of output. Any other
                // IOException is a real failure and reaches the Toast.
                if (!stream.isClosed()) {
                    throw e;
                }
            }
            return output.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * The RSA key pair that adbd knows this app by: made once, then read from the files folder.
     */
    private synchronized AdbCrypto loadCrypto() throws Exception {
        File privateKey = new File(context.getFilesDir(), "adbkey");
        File publicKey = new File(context.getFilesDir(), "adbkey.pub");
        com.tananaev.adblib.AdbBase64 base64 = data -> Base64.encodeToString(data, Base64.NO_WRAP);
        // Both files must exist. If either is missing, a new pair is generated and overwrites
        // both, which gives adbd a new key to accept.
        if (privateKey.exists() && publicKey.exists()) {
            return AdbCrypto.loadAdbKeyPair(base64, privateKey, publicKey);
        }
        AdbCrypto crypto = AdbCrypto.generateAdbKeyPair(base64);
        crypto.saveAdbKeyPair(privateKey, publicKey);
        return crypto;
    }
}
