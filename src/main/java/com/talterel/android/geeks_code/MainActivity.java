/*
 * Shows one book collection at a time in a RecyclerView, starting with the Professional books, and
 * lets the options menu swap in another collection. onCreate sets up the list and its layout
 * manager once. onCreateOptionsMenu adds one item per CATEGORIES entry, using the entry's index as
 * the item id. onOptionsItemSelected maps that id back to a collection and a layout code and hands
 * both to showBooks, which installs a new adapter. Any showBooks call needs the recyclerView field
 * already set in onCreate.
 */
package com.talterel.android.geeks_code;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.android.geeks_code.BookCollection.BegBookCollection;
import com.talterel.android.geeks_code.BookCollection.InterviewBookCollection;
import com.talterel.android.geeks_code.BookCollection.OtherBookCollection;
import com.talterel.android.geeks_code.BookCollection.ProBookCollection;

import java.util.List;

/**
 * Launcher: shows one book collection at a time; the action bar menu switches the category.
 */
public class MainActivity extends Activity {

    // Menu item ids are the indexes of this array.
    private static final String[] CATEGORIES = {"Professional", "Beginner", "Interview", "Other"};
    /**
     * Assigned once in onCreate; showBooks only swaps its adapter.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.book_list);
        // A RecyclerView with no layout manager lays out no rows, so this is set before the first
        // adapter is installed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Launch shows the same collection and layout code 1 that menu id 0 selects; the other
        // three categories pass 2.
        showBooks(ProBookCollection.getBooks(), 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < CATEGORIES.length; i++) {
            // Item id and order are both the array index, so ids 0 to 3 line up with the switch
            // cases below; reordering CATEGORIES means changing those cases too.
            menu.add(Menu.NONE, i, i, CATEGORIES[i]);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any id other than 0 to 3 falls through to the base class.
        switch (item.getItemId()) {
            case 0:
                showBooks(ProBookCollection.getBooks(), 1);
                return true;
            case 1:
                showBooks(BegBookCollection.getBooks(), 2);
                return true;
            case 2:
                showBooks(InterviewBookCollection.getBooks(), 2);
                return true;
            case 3:
                showBooks(OtherBookCollection.getBooks(), 2);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showBooks(List<Books> books, int layoutId) {
        // Each call builds a fresh adapter for the whole collection; the layout code is handed to
        // BookAdapter unchanged.
        recyclerView.setAdapter(new BookAdapter(this, books, layoutId));
    }
}
