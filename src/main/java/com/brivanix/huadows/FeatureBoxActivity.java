/*
 * The launcher screen: each label and target screen pair becomes a button in the grid, and a tap
 * starts that screen.
 */
package com.brivanix.huadows;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brivanix.huadows.databinding.ActivityFeatureBoxBinding;

/**
 * The launcher screen: one button per tool screen.
 */
public class FeatureBoxActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeatureBoxBinding binding = ActivityFeatureBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleText.setText("工具箱");
        // The grid shows buttons in the order of these calls. FeatureBoxActivityTest checks both
        // the order and the labels, so reordering the calls means updating the test.
        addFeatureButton(binding.buttonContainer, "Wi-Fi 管理", WifiManagerActivity.class);
        addFeatureButton(binding.buttonContainer, "资源搜索", SearchActivity.class);
        addFeatureButton(binding.buttonContainer, "命令行", ShellCommandActivity.class);
        addFeatureButton(binding.buttonContainer, "存储空间", StorageUsageActivity.class);
    }

    private void addFeatureButton(GridLayout container, String label, Class<? extends Activity> screen) {
        Button button = new Button(this);
        button.setText(label);
        // The lambda captures the class, so each button starts its own screen with a plain
        // explicit Intent carrying no extras.
        button.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        container.addView(button);
    }
}
