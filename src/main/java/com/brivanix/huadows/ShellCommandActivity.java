/*
 * Provides a screen where a typed command is handed to the WiFiAdbShell instance, and whose output
 * area shows any text copied to the clipboard while the screen exists. onCreate wires up the send
 * button and registers a clipboard listener. onDestroy removes that same listener, so the two must
 * stay paired.
 */
package com.brivanix.huadows;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivanix.huadows.adblib.WiFiAdbShell;

public class ShellCommandActivity extends AppCompatActivity {
    private EditText commandInput;
    private Button sendButton;
    private TextView commandOutput; // 显示剪贴板内容的TextView
    /**
     * Kept in a field because onDestroy can only remove the exact instance that was registered.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipboardListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_command);

        commandInput = findViewById(R.id.command_input);
        sendButton = findViewById(R.id.send_button);
        commandOutput = findViewById(R.id.command_output); // 显示剪贴板内容的TextView

        // 设置背景颜色为黑色
        LinearLayout layout = findViewById(R.id.shell_command_layout);
        // Set in code, so it overrides any background the layout file gives this container.
        layout.setBackgroundColor(Color.BLACK); // 设置背景为黑色

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String command = commandInput.getText().toString();
                // An empty field sends nothing and is left as it is. Any other text, even spaces
                // only, is sent unchanged.
                if (!command.isEmpty()) {
                    WiFiAdbShell.getInstance(ShellCommandActivity.this).executeShellCommand(command);
                    commandInput.setText(""); // 清空输入框
                }
            }
        });

        // 监听剪贴板内容变化
        checkClipboard();
    }

    private void checkClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // This fires on every primary clip change. Only the first item's text is shown. Empty
        // clips and clips without text leave the output as it was.
        // onDestroy removes it, so a closed screen is neither kept nor updated.
        clipboardListener = () -> {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                CharSequence text = clipData.getItemAt(0).getText();
                if (text != null) {
                    String clipboardText = text.toString();
                    // 更新命令输出
                    commandOutput.setText(clipboardText);
                }
            }
        };
        clipboard.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    protected void onDestroy() {
        // The listener field is set by checkClipboard in onCreate, so it holds the registered
        // instance by the time the screen is destroyed.
        super.onDestroy();
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipboardListener);
    }
}
