/*
 * Shows a search request as a list, one row per comma-separated part of the "extra_data" extra
 * that SearchActivity sends.
 */
package com.brivanix.huadows;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.brivanix.huadows.databinding.ActivityClassifyBinding;

/**
 * Shows the request that SearchActivity sends in "extra_data": each comma-separated part is one
 * row, so "search:2,name:abc" gives the rows "search:2" and "name:abc".
 */
public class Classify extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassifyBinding binding = ActivityClassifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra must be present. String.split drops trailing empty parts, so "id:42" gives one
        // row and "a,b," gives two.
        String[] parts = getIntent().getStringExtra("extra_data").split(",");
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, parts));
    }
}
