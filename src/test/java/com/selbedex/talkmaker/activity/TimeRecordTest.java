package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.fragment.ImportTimeRecordFragment;
import com.selbedex.talkmaker.fragment.TimeRecordFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.StubServer;

/** The note tab: the timer page and the calendar, where a period record and an imported lap are kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeRecordTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        StartFlowTest.stopAsAProcessEnd();
    }

    @Test
    public void timerPageAndCalendarKeepAPeriodAndAnImportedLap() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800002302", (s, v) -> { });
        // earlier, elsewhere: a record whose text holds a comma
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(StubServer.url() + "/fm/v2/fm/createRecord"))
                .header("UserTicket", HttpConfig.ticket).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"uuid\":\"r1\",\"content\":\"1700000000000,a,b\"}")).build(), HttpResponse.BodyHandlers.ofString());
        main.binding.mainNavNote.performClick();
        idle();
        TimeRecordFragment timer = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimeRecordFragment) timer = (TimeRecordFragment) f;
        }
        RecyclerView kept = timer.binding.rvTime;
        await(() -> kept.getChildCount() > 0 && ((TextView) kept.getChildAt(0).findViewById(R.id.time_context)).getText().toString().contains(" a"));
        String first = ((TextView) kept.getChildAt(0).findViewById(R.id.time_context)).getText().toString();
        assertTrue(first, first.endsWith(" a,b"));
        assertNull(timer.getDialog());
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof BottomSheetDialog && shown.isShowing());
        }
        assertTrue(timer.binding.tvTrToggle.isShown());
        // a lap: start, then record
        timer.binding.tvTrToggle.performClick();
        idle();
        timer.binding.tvTrToggle.performClick();
        TimeRecordFragment page = timer;
        await(() -> page.binding.rvTime.getChildCount() > 0);

        Intent toCalendar = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), toCalendar.getComponent().getClassName());
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, toCalendar).setup().get();
        RecyclerView records = calendar.findViewById(R.id.rv_record_list);

        // a period record: its flow takes one choice, its symptoms several
        calendar.findViewById(R.id.tv_add_menstruation).performClick();
        AddTimeRecordActivity period = add(calendar);
        RecyclerView flow = field(period, 1).findViewById(R.id.rv_record_data);
        assertTrue(flow.isShown());
        await(() -> flow.getChildCount() == 3);
        flow.getChildAt(0).performClick();
        idle();
        flow.getChildAt(1).performClick();
        RecyclerView symptoms = field(period, 2).findViewById(R.id.rv_record_data);
        await(() -> symptoms.getChildCount() == 3);
        symptoms.getChildAt(0).performClick();
        idle();
        symptoms.getChildAt(1).performClick();
        idle();
        assertEquals("[false, true, false]", period.adapter.getRecords().get(1).getTagImageChoice().stream().map(c -> c.isChoose()).collect(Collectors.toList()).toString());
        assertTrue(((CheckedTextView) symptoms.getChildAt(0)).isChecked() && ((CheckedTextView) symptoms.getChildAt(1)).isChecked());
        period.binding.saveButton.performClick();
        await(period::isFinishing);
        await(() -> records.getChildCount() == 1);

        // a record whose duration is imported from the timer's lap
        calendar.findViewById(R.id.tv_add_record).performClick();
        AddTimeRecordActivity intimacy = add(calendar);
        TextView duration = field(intimacy, 1).findViewById(R.id.tv_record_value);
        duration.performClick();
        idle();
        ListDialogFragment<?, ?> choose = (ListDialogFragment<?, ?>) dialog(intimacy, ListDialogFragment.class);
        choose.recyclerView.getChildAt(0).performClick();
        idle();
        ImportTimeRecordFragment laps = (ImportTimeRecordFragment) dialog(intimacy, ImportTimeRecordFragment.class);
        await(() -> laps.binding.rvTime.getChildCount() > 0);
        laps.binding.rvTime.getChildAt(0).performClick();
        idle();
        String imported = duration.getText().toString();
        assertNotEquals(intimacy.getString(R.string.calendar_time_unset), imported);
        assertFalse(imported, imported.startsWith("1970"));
        intimacy.binding.saveButton.performClick();
        await(intimacy::isFinishing);
        await(() -> records.getChildCount() == 2);

        // opened again, the record shows the lap it was given
        records.getChildAt(1).performClick();
        AddTimeRecordActivity again = Robolectric.buildActivity(AddTimeRecordActivity.class, shadowOf(calendar).getNextStartedActivity()).setup().get();
        await(() -> again.binding.recordDetailList.getChildCount() > 1);
        TextView shown = field(again, 1).findViewById(R.id.tv_record_value);
        assertTrue(shown.isShown());
        png(calendar.getWindow().getDecorView(), "calendar");
        png(again.getWindow().getDecorView(), "record");
        png(main.getWindow().getDecorView(), "timer");
        assertEquals(imported, shown.getText().toString());
    }

    private static AddTimeRecordActivity add(CalendarActivity calendar) throws Exception {
        AddTimeRecordActivity add = Robolectric.buildActivity(AddTimeRecordActivity.class, shadowOf(calendar).getNextStartedActivity()).setup().get();
        await(() -> add.binding.recordDetailList.getChildCount() == 4);
        return add;
    }

    private static View field(AddTimeRecordActivity add, int position) {
        return add.binding.recordDetailList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment dialog(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    private static void png(View root, String name) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        new java.io.File("target/shots").mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/shots/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("not on screen in time", done.getAsBoolean());
    }
}
