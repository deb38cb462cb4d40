/*
 * Checks the book list MainActivity shows at launch and after each menu choice, through the row
 * counts, the first row's title, and at launch also its size label and icon. The static helpers
 * are reused by DownloadTaskTest. bookList idles the main looper before returning the list, and
 * row and title build on it, so rows are laid out before any view holder is looked up.
 */
package com.talterel.android.geeks_code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The list as the launched app lays it out. */
    static RecyclerView bookList(MainActivity activity) {
        // Pending layout passes run here; until they do, no view holders exist for any position.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.book_list);
    }

    static View row(MainActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so this
        // only works for rows on screen, such as position 0.
        return bookList(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.text_id)).getText().toString();
    }

    /** Picks a category from the action bar menu, by its title. */
    static void select(MainActivity activity, String category) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        // Matching by title keeps tests independent of the item ids; performIdentifierAction with
        // the matched id reaches the activity's onOptionsItemSelected.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(category)) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                return;
            }
        }
        // Fails loudly when no item has that title, so a misspelt category can't leave the list
        // unchanged and let later checks run against the previous collection.
        throw new AssertionError("no menu item " + category);
    }

    @Test
    public void launchShowsTheProfessionalBooks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(30, bookList(activity).getAdapter().getItemCount());
        View first = row(activity, 0);
        assertEquals("C", title(first));
        assertEquals("2.38 MB", ((TextView) first.findViewById(R.id.text_size)).getText().toString());
        ImageView icon = first.findViewById(R.id.image_id);
        // Confirms the icon was loaded from the C drawable resource.
        assertEquals(R.drawable.c, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuSwitchesTheCategory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        select(activity, "Beginner");
        assertEquals(12, bookList(activity).getAdapter().getItemCount());
        assertEquals("Basic Software Development", title(row(activity, 0)));
        select(activity, "Interview");
        assertEquals(6, bookList(activity).getAdapter().getItemCount());
        assertEquals("Full Interview Guide", title(row(activity, 0)));
        select(activity, "Other");
        assertEquals(13, bookList(activity).getAdapter().getItemCount());
        // After three other categories, Professional is shown again with its 30 rows and C first.
        select(activity, "Professional");
        assertEquals(30, bookList(activity).getAdapter().getItemCount());
        assertEquals("C", title(row(activity, 0)));
    }
}
