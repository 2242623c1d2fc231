/*
 * Drives the book and unit choosers under Robolectric against the stub server. The book grid must
 * fill to three covers before a tap on one becomes the chosen book. The unit list must show all
 * seven rows before a tap stores the unit. The unit test first sets book 101 and unit 10111
 * through chooseBookAndUnit, so the catalogue page has a book whose units it can show.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import static com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpageCatalogueActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing the textbook (GetMarketClassify) and then its unit (GetBookCatalog). */
@RunWith(RobolectricTestRunner.class)
public class MainpageChooseBookTest {

    @Before
    public void setUp() {
        // Clears the user, book and current page left in the shared module manager by an earlier
        // test, and makes sure the stub server is up, since both choosers load from it.
        MainpageTesting.freshPupil();
    }

    @Test
    public void aTappedCoverBecomesTheBookAndTheUnitIsAskedForNext() throws Exception {
        // setup() runs create, start and resume, but the covers come from a server reply, hence
        // the wait that follows.
        MainpagePersonBookActivity books = Robolectric.buildActivity(MainpagePersonBookActivity.class).setup().get();
        final RecyclerView grid = books.findViewById(R.id.mainpage_personbook_activity_recyclerview);
        // waitFor idles the main looper and sleeps 20 ms up to 500 times, so a grid that never
        // reaches three covers fails after about ten seconds rather than hanging.
        assertTrue(waitFor(() -> grid.getChildCount() == 3));
        // Without a book, Back only asks for one.
        books.onBackPressed();
        // Back with no book keeps the page open and raises the prompt toast instead.
        assertFalse(books.isFinishing());
        assertEquals("请选择课本", ShadowToast.getTextOfLatestToast());

        // The click goes to the cover image inside the second cell, index 1, not to the cell
        // itself; the stub data puts book 102 there.
        grid.getChildAt(1).findViewById(R.id.mainpage_personbook_activity_item_img).performClick();
        assertEquals("102", books.iDigitalBooks().getBookID());
        assertEquals("英语 七年级 下册", books.iDigitalBooks().getDigitalBookName());
        // A freshly chosen book has no unit yet, so the unit chooser is what must come next.
        assertNull(MainpageModuleService.getInstance().getUserChooseCatalogueID());
    }

    @Test
    public void aTappedUnitIsStoredAsIdAndNameAndAChildlessGroupIsAUnitToo() throws Exception {
        MainpageTesting.chooseBookAndUnit();
        MainpageCatalogueActivity units = Robolectric.buildActivity(MainpageCatalogueActivity.class).setup().get();
        final ExpandableListView list = units.findViewById(R.id.mainpage_catalogue_activity_expandablelistview);
        // Unit 1 (Part A, Part B), Unit 2 (Part A, Part B), Review 1: all groups open.
        assertTrue(waitFor(() -> list.getChildCount() == 7));
        // Rows count groups and children in order: 0 Unit 1, 1 Part A, 2 Part B, 3 Unit 2, 4 Part
        // A, 5 Part B, 6 Review 1.
        list.getChildAt(5).performClick();
        // The unit is stored as its id and name joined by a comma; 10122 is Unit 2's Part B.
        assertEquals("10122,Part B", MainpageModuleService.getInstance().getUserChooseCatalogueID());
        // RESULT_OK tells the page that started the chooser that a unit was set.
        assertEquals(Activity.RESULT_OK, shadowOf(units).getResultCode());
        assertTrue(units.isFinishing());

        // A second chooser is built because the first one is already finishing.
        MainpageCatalogueActivity again = Robolectric.buildActivity(MainpageCatalogueActivity.class).setup().get();
        final ExpandableListView list2 = again.findViewById(R.id.mainpage_catalogue_activity_expandablelistview);
        assertTrue(waitFor(() -> list2.getChildCount() == 7));
        // performItemClick with position and id 6 goes through the list's own click handling for
        // the last row; Review 1 has no parts, so the group itself is stored as the unit, 1013.
        list2.performItemClick(list2.getChildAt(6), 6, 6);
        assertEquals("1013,Review 1", MainpageModuleService.getInstance().getUserChooseCatalogueID());
    }
}
