/*
 * Shows the scan history screen. It binds the layout by hand, reads every row of the ScanHistory
 * table through the Room database, and lists the rows in a RecyclerView through a MediaAdapter
 * with a HistoryItemListener. The query runs synchronously inside onCreate, so the list reflects
 * what was stored when the screen opened. A toolbar with back button and title, plus a native ad
 * in its frame, complete the screen.
 */
package com.example.theapp.activities;

import adconfig.AdUnitIds;

import app.generator.BackClickListener;

import bindings.ScreenBinding;

import app.generator.HistoryItemListener;

import history.HistoryBinding;

import model.MediaItem;

import wrappers.ListWrapper;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.util.CursorUtil;

import app.ads.AdPlacements;
import androidx.viewbinding.ViewBindings;
import com.example.theapp.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.room.util.DBUtil;

import util.AppUtils;

import androidx.room.RoomSQLiteQuery;
import dao.ScanHistoryDao;

import app.gallery.MediaAdapter;

public final class ActivityHistory extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public HistoryBinding binding;

    public final HistoryBinding getBinding() {
        HistoryBinding historyBinding = binding;
        if (historyBinding != null) return historyBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // i follows the id being looked up, so the exception at the end names the missing view,
        // either the list or the toolbar.
        int i = R.id.rvScanHistory;
        RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.rvScanHistory);
        if (recyclerView != null) {
            i = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbarView != null) {
                ScreenBinding toolbarBinding = ScreenBinding.bind(toolbarView);
                this.binding = new HistoryBinding(
                        (RelativeLayout) inflate,
                        recyclerView,
                        toolbarBinding,
                        17,
                        0);
                setContentView((RelativeLayout) getBinding().content);

                ((ImageView) ((ScreenBinding) getBinding().toolbar).backButton).setOnClickListener(new BackClickListener(this, 4));

                ((TextView) ((ScreenBinding) getBinding().toolbar).titleView).setText(getString(R.string.history));

                Context appContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                ScanHistoryDao historyDao = AppUtils.getDatabase(appContext).scanHistoryDao();

                // Read every stored scan into a list of items
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from ScanHistory", 0);
                // This blocking query may not run inside a suspending Room transaction, and the
                // assertion throws in that case.
                historyDao.db.assertNotSuspendingTransaction();
                // The false argument tells DBUtil not to copy the cursor into memory, so rows are
                // read straight from the database cursor that the finally block closes.
                Cursor query = DBUtil.query(historyDao.db, acquire, false, null);
                ArrayList arrayList;
                try {
                    // Columns are found by name, so their order in the table does not matter. A
                    // missing column makes getColumnIndexOrThrow throw, and the finally block
                    // still runs.
                    int indexType = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int indexValue = CursorUtil.getColumnIndexOrThrow(query, "value");
                    int indexKey = CursorUtil.getColumnIndexOrThrow(query, "key");
                    // The list is sized to the row count, so an empty table gives an empty list
                    // and the adapter shows no items. Each row becomes a MediaItem of type, value
                    // and integer key, in whatever order the query returns, since the SQL has no
                    // ORDER BY.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String text = query.getString(indexType);
                        String value = query.getString(indexValue);
                        int key = query.getInt(indexKey);
                        arrayList.add(new MediaItem(text, value, key));
                    }
                } finally {
                    // The cursor is closed and the query released back to Room's pool whether
                    // reading succeeded or threw.
                    query.close();
                    acquire.release();
                }

                // The adapter gets the rows wrapped in a ListWrapper, a HistoryItemListener bound
                // to this activity, and flag 0.
                MediaAdapter adapter = new MediaAdapter(this, new ListWrapper(arrayList), new HistoryItemListener(this), DEFAULT_FLAG);
                ((RecyclerView) getBinding().recyclerView).setAdapter(adapter);

                String historyAdUnitId = AdUnitIds.HISTORY_AD_UNIT;
                FrameLayout frameLayout = (FrameLayout) ((ScreenBinding) getBinding().toolbar).frameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "framelayout");
                AdPlacements.loadNativeAd(historyAdUnitId, frameLayout);

                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
