/*
 * Exercises ShellCommandActivity's send button against an Adbd test server on port 5555, the port
 * WiFiAdbShell connects to. The screen shows whatever is on the clipboard, where WiFiAdbShell puts
 * command output. The tests cover a normal run, an empty command, a destroyed screen that stops
 * following the clipboard, and a refused connection.
 */
package com.brivanix.huadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import adbd.Adbd;

@RunWith(RobolectricTestRunner.class)
public class ShellCommandActivityTest {
    private final ShellCommandActivity shell = Robolectric.buildActivity(ShellCommandActivity.class).setup().get();
    private final EditText input = shell.findViewById(R.id.command_input);
    private final TextView output = shell.findViewById(R.id.command_output);

    private void send(String command) {
        input.setText(command);
        shell.findViewById(R.id.send_button).performClick();
    }

    @Test
    public void commandRunsOverWifiAdbAndItsOutputIsShown() throws Exception {
        // serve() runs on its own thread so the test thread stays free to pump the main looper,
        // where the output is delivered. Closing the Adbd ends it.
        try (Adbd adbd = new Adbd(5555)) {
            new Thread(adbd::serve).start();
            send("echo hi; echo there");
            // The input box is cleared at once on send, before any output arrives.
            assertEquals("", input.getText().toString());
            MainLooper.idleUntil(() -> output.getText().length() > 0);
            // The two echo lines come back together, newlines included, as one clipboard text.
            assertEquals("hi\nthere\n", output.getText().toString());
        }
    }

    @Test
    public void emptyCommandSendsNothing() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) shell.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is set first, so the screen shows "before", and the check below can see
        // that nothing replaced it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "before"));
        send("");
        // The sleep gives any background command time to run. The looper is then drained once, so
        // a result or a Toast would already be visible.
        Thread.sleep(500);
        MainLooper.idleUntil(() -> true);
        assertEquals("before", output.getText().toString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aClosedScreenNoLongerFollowsTheClipboard() {
        ActivityController<ShellCommandActivity> closed = Robolectric.buildActivity(ShellCommandActivity.class).setup();
        TextView closedOutput = closed.get().findViewById(R.id.command_output);
        // Only the destroyed screen misses the clipboard change; the live one still shows it.
        closed.destroy();
        ((ClipboardManager) shell.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "after"));
        assertEquals("after", output.getText().toString());
        assertEquals("", closedOutput.getText().toString());
    }

    @Test
    public void failureWithNothingListeningIsToasted() throws Exception {
        // Nothing listens on port 5555 here, so the socket connect fails and the exception's
        // message, "Connection refused", is toasted.
        send("echo hi");
        MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Connection refused", ShadowToast.getTextOfLatestToast());
    }
}
