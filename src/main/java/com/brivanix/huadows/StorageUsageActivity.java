/*
 * Shows how full the data partition is, and lets the user scan external storage for large, video,
 * text and compressed files, each listed by size with a delete button. onCreate fills the usage
 * bar at once from StatFs. Tapping the scan image starts the scanning animation and a
 * ScanFilesTask. The task walks the storage tree in the background and posts each path as
 * progress. Back on the main thread it redraws four category layouts and plays the completion
 * animation. A successful delete starts a fresh task, which clears and rebuilds every layout.
 */
package com.brivanix.huadows;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorageUsageActivity extends Activity {
    private ProgressBar storageProgressBar;
    private TextView storageText;
    private TextView storageInfoText;
    private ImageView scanImageButton;
    private TextView scanStatusText;

    private LinearLayout largeFilesLayout;
    private LinearLayout videoFilesLayout;
    private LinearLayout textFilesLayout;
    private LinearLayout compressedFilesLayout;

    /**
     * Drives the scan image's frame animations and its clickability through the intro, scanning
     * and finished states.
     */
    private ImageAnimationController imageAnimationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_usage);

        storageProgressBar = findViewById(R.id.storage_progress_bar);
        storageText = findViewById(R.id.storage_text);
        storageInfoText = findViewById(R.id.storage_info_text);
        scanStatusText = findViewById(R.id.scan_status);

        largeFilesLayout = findViewById(R.id.large_files_layout);
        videoFilesLayout = findViewById(R.id.video_files_layout);
        textFilesLayout = findViewById(R.id.text_files_layout);
        compressedFilesLayout = findViewById(R.id.compressed_files_layout);

        scanImageButton = findViewById(R.id.scan_image_button);
        imageAnimationController = new ImageAnimationController(scanImageButton);
        // Starts the intro clip before any scan can be requested. The index is still -1 then,
        // which is what lets the intro's end listener move on to the idle clip.
        imageAnimationController.initializeAnimation();

        updateStorageInfo();

        scanImageButton.setOnClickListener(v -> {
            imageAnimationController.startScanningAnimation();
            new ScanFilesTask().execute();
        });
    }

    private void updateStorageInfo() {
        long totalStorage = getTotalStorage();
        long usedStorage = getUsedStorage();
        // Truncates to a whole percent: 24 GiB used of 64 GiB gives 2400 / 64 = 37, not 38.
        // Multiplying by 100 before dividing keeps the precision that dividing first would lose.
        int usagePercentage = (int) (usedStorage * 100 / totalStorage);

        String totalStorageFormatted = formatSizeToGB(totalStorage);
        String usedStorageFormatted = formatSizeToGB(usedStorage);

        storageInfoText.setText("总可用大小: " + totalStorageFormatted + ", 已使用: " + usedStorageFormatted);
        storageText.setText("空间占用: " + usagePercentage + "%");
        storageProgressBar.setProgress(usagePercentage);
    }

    private long getTotalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block size times block count gives the partition size in bytes, computed in long
        // arithmetic.
        return stat.getBlockSizeLong() * stat.getBlockCountLong();
    }

    private long getUsedStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long totalBytes = stat.getBlockSizeLong() * stat.getBlockCountLong();
        // Space not available to apps counts as used.
        long availableBytes = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        return totalBytes - availableBytes;
    }

    private String formatSizeToGB(long size) {
        // Binary gigabytes with one decimal, e.g. 5368709120 bytes gives 5.0GB. String.format uses
        // the default locale, so some locales show a decimal comma.
        return String.format("%.1fGB", size / (1024.0 * 1024.0 * 1024.0));
    }

    private String formatSizeToMB(long size) {
        // Binary megabytes with one decimal, e.g. 157286400 bytes gives 150.0MB.
        return String.format("%.1fMB", size / (1024.0 * 1024.0));
    }

    /**
     * Scans off the main thread and returns the four categories in display order. The progress
     * type is the path string shown in the status line.
     */
    private class ScanFilesTask extends AsyncTask<Void, String, List<FileCategory>> {
        @Override
        protected void onPreExecute() {
            scanStatusText.setText("正在扫描...");
            // Empties the previous results before scanning, so a rescan after a delete does not
            // stack a second copy of each category.
            clearAllLayouts();
        }

        @Override
        protected List<FileCategory> doInBackground(Void... voids) {
            File externalStorage = Environment.getExternalStorageDirectory();
            List<File> txtFiles = new ArrayList<>();
            List<File> zipFiles = new ArrayList<>();
            List<File> mp4Files = new ArrayList<>();
            List<File> largeFiles = new ArrayList<>();

            // All four lists are filled in one recursive pass over the tree.
            scanDirectory(externalStorage, txtFiles, zipFiles, mp4Files, largeFiles);

            List<FileCategory> fileCategories = new ArrayList<>();
            // These names are also the keys getCategoryLayout switches on, so renaming one means
            // changing both places.
            fileCategories.add(new FileCategory("大文件", largeFiles));
            fileCategories.add(new FileCategory("视频文件", mp4Files));
            fileCategories.add(new FileCategory("文本文件", txtFiles));
            fileCategories.add(new FileCategory("压缩包", zipFiles));

            return fileCategories;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Only the most recent path is shown. scanDirectory publishes exactly one string per
            // call.
            scanStatusText.setText("正在扫描: " + values[0]);
        }

        @Override
        protected void onPostExecute(List<FileCategory> fileCategories) {
            scanStatusText.setText("扫描完成");
            // The completion clip's end listener makes the image clickable again for the next
            // scan.
            imageAnimationController.startCompletionAnimation();
            for (FileCategory category : fileCategories) {
                displayFileCategory(category.getName(), category.getFiles());
            }
        }

        private void scanDirectory(File directory, List<File> txtFiles, List<File> zipFiles, List<File> mp4Files, List<File> largeFiles) {
            // A null or missing path, or a plain file, ends this branch quietly.
            if (directory == null || !directory.exists() || !directory.isDirectory()) return;

            File[] files = directory.listFiles();
            // listFiles returns null when a directory cannot be read, so such folders are skipped
            // without failing the scan.
            if (files == null) return;

            for (File file : files) {
                // Every entry, folders included, is reported before it is examined.
                publishProgress(file.getAbsolutePath());
                if (file.isDirectory()) {
                    scanDirectory(file, txtFiles, zipFiles, mp4Files, largeFiles);
                } else {
                    // Lower-casing makes the extension tests ignore case, so CLIP.MP4 matches
                    // .mp4.
                    String fileName = file.getName().toLowerCase();
                    // Size is tested first, so any file over 104857600 bytes (100 MiB) goes only
                    // into the large list, whatever its extension. A 200 MB .mp4 is therefore not
                    // listed under video.
                    if (file.length() > 100 * 1024 * 1024) {
                        largeFiles.add(file);
                    } else if (fileName.endsWith(".mp4")) {
                        mp4Files.add(file);
                    } else if (fileName.endsWith(".txt")) {
                        txtFiles.add(file);
                    } else if (fileName.endsWith(".zip")) {
                        zipFiles.add(file);
                    }
                }
            }
        }

        private void clearAllLayouts() {
            largeFilesLayout.removeAllViews();
            videoFilesLayout.removeAllViews();
            textFilesLayout.removeAllViews();
            compressedFilesLayout.removeAllViews();
        }

        private void displayFileCategory(String categoryName, List<File> files) {
            // Rows for this category go into its own container: a header row first, then the
            // default file rows.
            LinearLayout layout = getCategoryLayout(categoryName);

            LinearLayout categoryRow = new LinearLayout(StorageUsageActivity.this);
            categoryRow.setOrientation(LinearLayout.HORIZONTAL);
            categoryRow.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            TextView categoryTextView = new TextView(StorageUsageActivity.this);
            categoryTextView.setText(categoryName + " (" + formatSizeToMB(getTotalSize(files)) + ")");
            categoryTextView.setTextSize(18);
            categoryTextView.setPadding(16, 16, 0, 8);

            final Button toggleButton = new Button(StorageUsageActivity.this);
            toggleButton.setText("展开");
            toggleButton.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            // The listener reads files when tapped, after the sort below has run. Expansion
            // therefore continues from the fourth-largest file onward.
            toggleButton.setOnClickListener(view -> {
                if (toggleButton.getText().equals("展开")) {
                    // With 7 files this appends indexes 3 to 6 as children 4 to 7. With three
                    // files or fewer nothing is added and only the label changes.
                    for (int i = 3; i < files.size(); i++) {
                        addFileItem(files.get(i), layout);
                    }
                    toggleButton.setText("收起");
                } else {
                    // 子视图 0 是标题行，1~3 是默认显示的前三个文件，其后为展开的文件
                    for (int i = 3; i < files.size(); i++) {
                        // Later children shift down after each removal, so removing child 4
                        // repeatedly takes out every expanded row. With 7 files that is four
                        // removals at child 4.
                        View childView = layout.getChildAt(4);
                        if (childView != null) {
                            layout.removeViewAt(4);
                        }
                    }
                    toggleButton.setText("展开");
                }
            });

            categoryRow.addView(categoryTextView);
            categoryRow.addView(toggleButton);
            layout.addView(categoryRow);

            // An empty category still gets its header and toggle, followed by a placeholder line
            // instead of file rows.
            if (files.isEmpty()) {
                TextView emptyTextView = new TextView(StorageUsageActivity.this);
                emptyTextView.setText("无文件");
                layout.addView(emptyTextView);
            } else {
                // Sorts the list in place, largest first, so the three rows shown by default are
                // the biggest files.
                Collections.sort(files, (f1, f2) -> Long.compare(f2.length(), f1.length()));

                for (int i = 0; i < Math.min(3, files.size()); i++) {
                    addFileItem(files.get(i), layout);
                }
            }
        }

        private LinearLayout getCategoryLayout(String categoryName) {
            // Maps a category name to its container. Any other name yields null.
            switch (categoryName) {
                case "大文件":
                    return largeFilesLayout;
                case "视频文件":
                    return videoFilesLayout;
                case "文本文件":
                    return textFilesLayout;
                case "压缩包":
                    return compressedFilesLayout;
                default:
                    return null;
            }
        }

        /**
         * Each row carries its own delete button bound to that File.
         */
        private void addFileItem(File file, LinearLayout categoryLayout) {
            LinearLayout fileRow = new LinearLayout(StorageUsageActivity.this);
            fileRow.setOrientation(LinearLayout.HORIZONTAL);
            fileRow.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            TextView fileTextView = new TextView(StorageUsageActivity.this);
            fileTextView.setText(file.getName() + " (" + formatSizeToMB(file.length()) + ")");
            // Zero width with weight 1 lets the name take whatever width the delete button leaves.
            fileTextView.setLayoutParams(new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
            ));
            fileTextView.setPadding(16, 8, 0, 8);

            Button deleteButton = new Button(StorageUsageActivity.this);
            deleteButton.setText("删除");
            deleteButton.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            deleteButton.setOnClickListener(view -> confirmDelete(file));

            fileRow.addView(fileTextView);
            fileRow.addView(deleteButton);
            categoryLayout.addView(fileRow);
        }

        /**
         * Sums file sizes for the header. An empty list gives 0, shown as 0.0MB.
         */
        private long getTotalSize(List<File> files) {
            long totalSize = 0;
            for (File file : files) {
                totalSize += file.length();
            }
            return totalSize;
        }

        private void confirmDelete(File file) {
            AlertDialog.Builder builder = new AlertDialog.Builder(StorageUsageActivity.this);
            builder.setTitle("确认删除")
                    .setMessage("您确定要删除 " + file.getName() + " 吗？")
                    .setPositiveButton("确定", (dialog, id) -> {
                        // When delete returns false, the dialog just closes and the lists stay as
                        // they were.
                        if (file.delete()) {
                            // A new scan redraws every category as the storage now is.
                            new ScanFilesTask().execute();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private class ImageAnimationController {
        private ImageView imageView;
        private int[] animationResources;
        /**
         * Read only by initializeAnimation, where it stops the intro from starting while the flag
         * is set.
         */
        private boolean isScanning;
        private int currentAnimationIndex = -1; // 记录当前播放的动画索引

        public ImageAnimationController(ImageView imageView) {
            this.imageView = imageView;
            // Index order follows the state sequence: 0 intro, 1 idle after the intro, 2 scanning,
            // 3 completion, 4 after completion.
            this.animationResources = new int[]{
                    R.drawable.loading_1,
                    R.drawable.loading_2,
                    R.drawable.loading_3,
                    R.drawable.loading_4,
                    R.drawable.loading_5
            };
            setImageViewScaleType();
        }

        private void setImageViewScaleType() {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
        }

        public void initializeAnimation() {
            if (!isScanning) {
                isScanning = true;
                playAnimation(animationResources[0], new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // A scan started meanwhile keeps its own clip.
                        if (currentAnimationIndex == -1) {
                            playAnimation(animationResources[1], null);
                        }
                    }
                });
            }
        }

        public void startScanningAnimation() {
            // 如果当前已在播放扫描动画，则不做任何事情
            if (currentAnimationIndex == 2) {
                return;
            }

            // 停止当前动画
            stopCurrentAnimation();

            // 开始播放扫描动画
            isScanning = true;
            currentAnimationIndex = 2; // 设置当前动画索引
            playAnimation(animationResources[2], null);
            imageView.setClickable(false); // 禁止点击
        }

        public void startCompletionAnimation() {
            // 停止当前动画
            stopCurrentAnimation();

            // Clearing the flag marks the scan as finished. Clickability returns only when the
            // completion clip ends.
            isScanning = false;
            currentAnimationIndex = 3; // 设置当前动画索引
            playAnimation(animationResources[3], new AnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    // 完成动画结束后，播放最后一段动画并允许点击
                    playAnimation(animationResources[4], null);
                    imageView.setClickable(true); // 允许点击
                }
            });
        }

        /**
         * The background must be an AnimationDrawable, or the cast throws ClassCastException. The
         * listener runs on the main thread after the clip's total frame time, e.g. five 100 ms
         * frames give 500 ms.
         */
        private void playAnimation(int animationResource, AnimationEndListener listener) {
            imageView.setBackgroundResource(animationResource);
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
            if (listener != null) {
                imageView.postDelayed(() -> {
                    listener.onAnimationEnd();
                }, calculateAnimationDuration(animationDrawable));
            }
        }

        private void stopCurrentAnimation() {
            // Before any scan the index is still -1, so the intro or idle clip is not stopped
            // here. The new background set by playAnimation replaces it.
            if (currentAnimationIndex != -1) {
                AnimationDrawable currentDrawable = (AnimationDrawable) imageView.getBackground();
                if (currentDrawable != null) {
                    currentDrawable.stop();
                }
            }
        }

        /**
         * Sums every frame's duration in milliseconds, which is one pass of the clip whether or
         * not it repeats.
         */
        private int calculateAnimationDuration(AnimationDrawable animationDrawable) {
            int duration = 0;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                duration += animationDrawable.getDuration(i);
            }
            return duration;
        }
    }

    /**
     * Callback that playAnimation posts once a clip's frame time has elapsed.
     */
    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
