/*
 * Tests StorageUsageActivity with a registered data partition size and external storage redirected
 * to a temporary folder. It covers the usage figures, the scan sorting files into categories,
 * expanding a list, deleting a file with a rescan, and the scan button's animation frames. Scan
 * results are awaited by polling the status text while the main looper runs.
 */
package com.brivanix.huadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageUsageActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private StorageUsageActivity activity;

    @Before
    public void setUp() {
        // 64 GiB of 4 KiB blocks, 16 GiB of them available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 4194304, 4194304);
        // The scan then walks only the files each test creates.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        activity = Robolectric.buildActivity(StorageUsageActivity.class).setup().get();
    }

    private File file(String path, int megabytes) throws IOException {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing data. The 1024L makes the product
            // a long, so large sizes do not overflow int.
            data.setLength(megabytes * 1024L * 1024L);
        }
        return file;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void awaitScan() throws InterruptedException {
        MainLooper.idleUntil(() -> text(R.id.scan_status).equals("扫描完成"));
    }

    /** The first text of each row of a category's list. */
    private List<String> rows(int id) {
        List<String> rows = new ArrayList<>();
        ViewGroup layout = activity.findViewById(id);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View row = layout.getChildAt(i);
            TextView text = (TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0));
            rows.add(text.getText().toString());
        }
        return rows;
    }

    /**
     * The second child of a row: the expand toggle in a header row, or the delete button in a file
     * row.
     */
    private TextView rowButton(int id, int row) {
        return (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(row)).getChildAt(1);
    }

    @Test
    public void showsUsageOfTheDataPartition() {
        // 16777216 blocks of 4 KiB make 64 GiB. 4194304 are available, which is 16 GiB, so 48 GiB,
        // or 75%, is used, and the progress bar matches.
        assertEquals("总可用大小: 64.0GB, 已使用: 48.0GB", text(R.id.storage_info_text));
        assertEquals("空间占用: 75%", text(R.id.storage_text));
        assertEquals(75, ((ProgressBar) activity.findViewById(R.id.storage_progress_bar)).getProgress());
    }

    @Test
    public void scanSortsFilesIntoCategoriesShowingTheLargestThree() throws Exception {
        file("movies/big.mp4", 150);
        file("v1.mp4", 1);
        file("v2.mp4", 2);
        file("movies/v3.MP4", 3);
        file("v4.mp4", 4);
        file("notes.txt", 1);
        file("other.bin", 5);

        activity.findViewById(R.id.scan_image_button).performClick();
        assertEquals("正在扫描...", text(R.id.scan_status));
        awaitScan();

        assertEquals(Arrays.asList("大文件 (150.0MB)", "big.mp4 (150.0MB)"), rows(R.id.large_files_layout));
        List<String> videos = Arrays.asList("视频文件 (10.0MB)", "v4.mp4 (4.0MB)", "v3.MP4 (3.0MB)", "v2.mp4 (2.0MB)");
        assertEquals(videos, rows(R.id.video_files_layout));
        assertEquals(Arrays.asList("文本文件 (1.0MB)", "notes.txt (1.0MB)"), rows(R.id.text_files_layout));
        assertEquals(Arrays.asList("压缩包 (0.0MB)", "无文件"), rows(R.id.compressed_files_layout));

        TextView toggle = rowButton(R.id.video_files_layout, 0);
        toggle.performClick();
        assertEquals("收起", toggle.getText().toString());
        // Expanded, all four videos follow the header, so the smallest, v1.mp4, is at index 4.
        assertEquals("v1.mp4 (1.0MB)", rows(R.id.video_files_layout).get(4));
        toggle.performClick();
        assertEquals("展开", toggle.getText().toString());
        assertEquals(videos, rows(R.id.video_files_layout));
    }

    @Test
    public void confirmedDeleteRemovesTheFileAndListsStorageAsItIsNow() throws Exception {
        File big = file("a.txt", 2);
        file("b.txt", 1);
        activity.findViewById(R.id.scan_image_button).performClick();
        awaitScan();

        // Row 1 is the first file row, a.txt, because at 2 MB it is the largest. Its delete button
        // opens a confirmation dialog.
        rowButton(R.id.text_files_layout, 1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainLooper.idleUntil(() -> !big.exists());
        // Deleting starts a new scan. The lists show storage as it is now, so only b.txt remains
        // and large files is empty.
        awaitScan();
        assertEquals(Arrays.asList("文本文件 (1.0MB)", "b.txt (1.0MB)"), rows(R.id.text_files_layout));
        assertEquals(Arrays.asList("大文件 (0.0MB)", "无文件"), rows(R.id.large_files_layout));
    }

    @Test
    public void scanImagePlaysTheFiveAnimationsInOrder() throws Exception {
        ImageView image = activity.findViewById(R.id.scan_image_button);
        assertEquals(R.drawable.loading_1, shadowOf(image.getBackground()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(R.drawable.loading_2, shadowOf(image.getBackground()).getCreatedFromResId());

        image.performClick();
        assertEquals(R.drawable.loading_3, shadowOf(image.getBackground()).getCreatedFromResId());
        assertFalse(image.isClickable());
        awaitScan();
        assertEquals(R.drawable.loading_4, shadowOf(image.getBackground()).getCreatedFromResId());
        assertFalse(image.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(R.drawable.loading_5, shadowOf(image.getBackground()).getCreatedFromResId());
        assertTrue(image.isClickable());
    }
}
