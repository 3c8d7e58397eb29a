/*
 * Checks the scan history screen and the database behind it. The first test reaches history
 * through Home and the QR hub, fills it with the GeneratorTest helpers, then checks the rows and
 * the result dialog. The second test writes through the DAO and reopens the database to confirm
 * the values survive.
 */
package com.example.theapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.theapp.activities.ActivityCodeScan;
import com.example.theapp.activities.ActivityHistory;
import com.example.theapp.activities.ActivityHome;
import com.example.theapp.database.MyAppDatabase;
import com.example.theapp.database.ScanHistory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import util.AppUtils;

public class HistoryTest extends AppTest {
    private static RecyclerView openHistory(ActivityHome home) {
        Flow.click(home, R.id.btnQrScan);
        ActivityCodeScan hub = Flow.next(home, ActivityCodeScan.class);
        Flow.click(hub, R.id.itemHistory);
        // Only the recycler view is returned; each call builds a new history screen, so it shows
        // the rows stored at that moment.
        return Flow.next(hub, ActivityHistory.class).findViewById(R.id.rvScanHistory);
    }

    @Test
    public void historyListsGeneratedCodesAndARowButtonShowsItsContent() throws Exception {
        ActivityHome home = Flow.home();
        RecyclerView empty = openHistory(home);
        assertEquals(0, empty.getAdapter().getItemCount());
        // No children either, so nothing from an earlier state is drawn.
        assertEquals(0, empty.getChildCount());

        // Both generators are reached from the same Home, and each writes one row.
        GeneratorTest.generate(GeneratorTest.qrGenerator(home), "hello world");
        GeneratorTest.generate(GeneratorTest.barCodeGenerator(home), "12345");
        RecyclerView list = openHistory(home);
        // setup() laid the list out, so both rows exist as child views.
        assertEquals(2, list.getChildCount());
        // The expected order is the insertion order: the QR row first, then the barcode row.
        String[][] shown = {{"QR_CODE", "hello world"}, {"CODABAR", "12345"}};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.infoText)).getText().toString());
            assertEquals(shown[i][1], ((TextView) row.findViewById(R.id.subtext)).getText().toString());
        }
        // The row's action button opens a result dialog holding that row's stored value.
        list.getChildAt(1).findViewById(R.id.actionBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("12345", ((TextView) Flow.dialog().findViewById(R.id.resultText)).getText().toString());
        Flow.tapInDialog(R.id.btnClose);
        // Closing dismisses the dialog, so the latest dialog is no longer showing.
        assertFalse(Flow.dialog().isShowing());
    }

    @Test
    public void daoRowsKeepTheirValuesAcrossReopening() {
        MyAppDatabase db = AppUtils.getDatabase(RuntimeEnvironment.getApplication());
        // The value has quotes and SQL-like text that must come back unchanged, leaving the table
        // in place.
        db.scanHistoryDao().insert(new ScanHistory("QR_CODE", "it's \"quoted\"); DROP TABLE ScanHistory;--"));
        // A null value must be stored as SQL NULL.
        db.scanHistoryDao().insert(new ScanHistory("EAN_13", null));
        db.close();
        // Clearing the static makes getDatabase open the file again instead of returning the
        // closed instance.
        MyAppDatabase.instance = null;
        db = AppUtils.getDatabase(RuntimeEnvironment.getApplication());
        try (Cursor cursor = db.query("SELECT `key`, type, value FROM ScanHistory ORDER BY `key`", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToNext();
            // Keys start at 1 and follow the insertion order.
            assertEquals("1 QR_CODE it's \"quoted\"); DROP TABLE ScanHistory;--", cursor.getInt(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            cursor.moveToNext();
            assertEquals("2 EAN_13", cursor.getInt(0) + " " + cursor.getString(1));
            // Checked separately, because joining a null into the string would only show "null".
            assertNull(cursor.getString(2));
        }
    }
}
