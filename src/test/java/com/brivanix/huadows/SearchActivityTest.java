/*
 * Drives SearchActivity's spinner, text box and fuzzy checkbox, then clicks search. The request it
 * sends in "extra_data" to Classify is checked, along with the list Classify builds from it. A
 * blank query is refused.
 */
package com.brivanix.huadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * JUnit makes a new test object per test, so each test gets a freshly set-up SearchActivity.
     */
    private final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

    private Intent search(int typePosition, String text, boolean fuzzy) {
        ((Spinner) search.findViewById(R.id.search_type_spinner)).setSelection(typePosition);
        ((EditText) search.findViewById(R.id.search_input)).setText(text);
        ((CheckBox) search.findViewById(R.id.enable_fuzzy_search)).setChecked(fuzzy);
        search.findViewById(R.id.search_button).performClick();
        // Null when the click started nothing, as with a refused query.
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void fuzzyNameSearchOpensClassifyListingTheRequest() {
        // Spinner position 0 with fuzzy on and " abc " typed gives "search:2,name:abc", so the
        // input is trimmed before use.
        Intent started = search(0, " abc ", true);
        assertEquals(Classify.class.getName(), started.getComponent().getClassName());
        assertEquals("search:2,name:abc", started.getStringExtra("extra_data"));

        Classify classify = Robolectric.buildActivity(Classify.class, started).setup().get();
        ListAdapter rows = ((ListView) classify.findViewById(R.id.listView)).getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("search:2", rows.getItem(0));
        assertEquals("name:abc", rows.getItem(1));
    }

    @Test
    public void idSearchSendsNoSearchFlag() {
        // Position 3 sends only "id:42": the fuzzy flag is not sent for this type even when
        // checked.
        assertEquals("id:42", search(3, "42", true).getStringExtra("extra_data"));
    }

    @Test
    public void blankInputIsRefused() {
        // Spaces alone count as empty: no activity starts and a Toast asks for input.
        assertNull(search(0, "   ", false));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
