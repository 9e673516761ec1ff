/*
 * Collects a search query from a type spinner, a text box and a fuzzy-search checkbox, and opens
 * Classify with it as one string extra. onCreate binds the views, fills the spinner from the
 * search_types array and wires the button to performSearch. performSearch reads all three views,
 * stops with a toast on blank text, and otherwise builds a comma-joined "key:value" string before
 * starting Classify.
 */
package com.brivanix.huadows;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {

    /**
     * These views are assigned in onCreate and read in performSearch, so a search only works after
     * onCreate has run.
     */
    private Spinner searchTypeSpinner;
    private EditText searchInput;
    private CheckBox enableFuzzySearch;
    private Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        searchTypeSpinner = findViewById(R.id.search_type_spinner);
        searchInput = findViewById(R.id.search_input);
        enableFuzzySearch = findViewById(R.id.enable_fuzzy_search);
        searchButton = findViewById(R.id.search_button);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.search_types, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchTypeSpinner.setAdapter(adapter);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });
    }

    private void performSearch() {
        String searchType = searchTypeSpinner.getSelectedItem().toString();
        // Trimming makes whitespace-only input count as empty, so it gets the toast instead of a
        // search.
        String searchText = searchInput.getText().toString().trim();
        boolean isFuzzySearchEnabled = enableFuzzySearch.isChecked();

        if (searchText.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // 构建 extra_data 内容
        StringBuilder extraDataBuilder = new StringBuilder();

        // 只有在不是 ID 搜索的情况下才添加 search 标志
        if (!searchType.equals("ID")) {
            extraDataBuilder.append(isFuzzySearchEnabled ? "search:2," : "search:1,");
        }

        // The selected label must match one of these literals exactly. For example, a "名称" search
        // for "cat" with fuzzy on gives "search:2,name:cat", while an ID search for "42" gives
        // "id:42" with no search flag.
        switch (searchType) {
            case "名称":
                extraDataBuilder.append("name:").append(searchText);
                break;
            case "文件夹":
                extraDataBuilder.append("folder:").append(searchText);
                break;
            case "分类":
                extraDataBuilder.append("category:").append(searchText);
                break;
            case "ID":
                extraDataBuilder.append("id:").append(searchText);
                break;
            // An unmatched label leaves only the flag, such as "search:1,", with no field part.
            default:
                break;
        }

        // 创建意图并添加 extra_data
        Intent intent = new Intent(SearchActivity.this, Classify.class);
        // The whole query travels as a single string under the key "extra_data".
        intent.putExtra("extra_data", extraDataBuilder.toString());
        startActivity(intent);
    }
}
