/*
 * Checks that the package's launch intent resolves to FeatureBoxActivity. Then, for each grid
 * button in order, it checks the label, clicks it, and checks which screen was started. Finally it
 * builds and destroys that screen with the started intent to show it opens.
 */
package com.brivanix.huadows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeatureBoxActivityTest {
    @Test
    public void launcherOpensFeatureBoxWhoseButtonsStartEveryScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so this checks the manifest's launcher
        // entry and not just the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FeatureBoxActivity.class.getName(), launch.getComponent().getClassName());
        // StorageUsageActivity is opened in the loop and reads the data partition's StatFs, so
        // stats are registered for it: 1000 blocks, 500 free, 500 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);

        Activity box = Robolectric.buildActivity(FeatureBoxActivity.class, launch).setup().get();
        assertEquals("工具箱", ((TextView) box.findViewById(R.id.title_text)).getText().toString());
        GridLayout buttons = box.findViewById(R.id.button_container);
        List<String> labels = Arrays.asList("Wi-Fi 管理", "资源搜索", "命令行", "存储空间");
        List<Class<? extends Activity>> screens = Arrays.asList(WifiManagerActivity.class,
                SearchActivity.class, ShellCommandActivity.class, StorageUsageActivity.class);
        assertEquals(screens.size(), buttons.getChildCount());
        for (int i = 0; i < screens.size(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(labels.get(i), button.getText().toString());
            button.performClick();
            // getNextStartedActivity consumes the intent, so each click is matched with exactly
            // its own start.
            Intent started = shadowOf(box).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Setting the started screen up and destroying it checks that it opens from that
            // intent and releases it before the next one.
            Robolectric.buildActivity(screens.get(i), started).setup().destroy();
        }
    }
}
