/*
 * Checks SecondActivity under Robolectric: its tip list, title, row text, asset pages, Up
 * handling, hand-off to WebViewActivity and ad banners built from database children. Every test
 * goes through start, which sets the activity up from an intent and then drains the main looper so
 * children posted by DatabaseReference arrive before any assertion. startWithDatabase runs
 * start(2) while the firebase.database property names a temporary JSON file, then restores the
 * earlier value.
 */
package com.dallera.beautytipshindi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallera.beautytipshindi.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private ActivityController<SecondActivity> start(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class).putExtra("selectedId", id);
        ActivityController<SecondActivity> controller = Robolectric.buildActivity(SecondActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();  // the database's children arrive on the main looper
        return controller;
    }

    private ActivityController<SecondActivity> startWithDatabase(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Restored in finally, so a failed setup does not leave later tests reading the temporary
        // file.
        String sample = System.getProperty("firebase.database");
        System.setProperty("firebase.database", file.getPath());
        try {
            return start(2);
        } finally {
            System.setProperty("firebase.database", sample);
        }
    }

    /**
     * Category 2 has four tips; row 2 pairs a Hindi title in textView1 with an English subtitle in
     * listSubTitle that begins with ❋.
     */
    @Test
    public void showsTheCategorysTips() {
        SecondActivity activity = start(2).get();
        assertEquals(4, activity.listView.getCount());
        assertEquals("Nail Care", activity.getSupportActionBar().getTitle());

        // getView with no recycled view binds row 2 directly, so its text is checked without
        // laying out the list.
        View row = activity.listView.getAdapter().getView(2, null, activity.listView);
        assertEquals("घर पर बनाएं अपना नेल-पेंट रिमूवर", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("❋ Make your own nail-paint remover", ((TextView) row.findViewById(R.id.listSubTitle)).getText().toString());
    }

    /**
     * Walks all eight categories; the title must be mTitle[id], and every row must render and have
     * a page at <id>/<pos>.html.
     */
    @Test
    public void everyCategoryRendersEachRowWithItsPage() throws Exception {
        for (int id = 0; id < 8; id++) {
            SecondActivity activity = start(id).get();
            assertEquals(SecondActivity.mTitle[id], activity.getSupportActionBar().getTitle());
            for (int pos = 0; pos < activity.listView.getCount(); pos++) {
                activity.listView.getAdapter().getView(pos, null, activity.listView);
                // open throws if the page is missing, so a list longer than its category's assets
                // fails here; close releases the stream.
                activity.getAssets().open(id + "/" + pos + ".html").close();
            }
        }
    }

    /**
     * Follows a tap on row 2 of category 2 through to the page it opens, reusing the intent
     * SecondActivity sent to start WebViewActivity.
     */
    @Test
    public void tappedRowOpensItsPage() throws Exception {
        SecondActivity activity = start(2).get();
        activity.listView.performItemClick(null, 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default tells a missing extra apart from part 0.
        assertEquals(2, next.getIntExtra("selectedPart", -1));
        assertEquals(Integer.valueOf(2), next.getSerializableExtra("selectedId"));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("file:///android_asset/2/2.html", shadowOf(page.webView).getLastLoadedUrl());
        page.getAssets().open("2/2.html").close();
    }

    @Test
    public void upFinishes() {
        SecondActivity activity = start(2).get();
        // android.R.id.home is the action bar's Up item; selecting it must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /**
     * Two children, a and b, must give two banners in that key order, each with its own bannerID,
     * while AId, BId and FId hold b's values, the last child delivered.
     */
    @Test
    public void eachDatabaseChildAddsABanner() throws Exception {
        SecondActivity activity = startWithDatabase("{\"AdmobID\": {"
                + "\"a\": {\"sdkID\": \"sdk-a\", \"bannerID\": \"banner-a\", \"fullscreenID\": \"full-a\"},"
                + "\"b\": {\"sdkID\": \"sdk-b\", \"bannerID\": \"banner-b\", \"fullscreenID\": \"full-b\"}}}").get();
        LinearLayout container = activity.findViewById(R.id.ad_View);
        assertEquals(2, container.getChildCount());
        assertEquals("banner-a", ((AdView) container.getChildAt(0)).getAdUnitId());
        assertEquals("banner-b", ((AdView) container.getChildAt(1)).getAdUnitId());
        assertEquals("sdk-b", activity.AId);
        assertEquals("banner-b", activity.BId);
        assertEquals("full-b", activity.FId);
    }

    /**
     * Runs first with no AdmobID node, so no banners exist and every lifecycle step must still
     * pass, then with two children lacking bannerID, which still each get a banner.
     */
    @Test
    public void theLifecycleReachesEveryBannerAndRunsWithNone() throws Exception {
        ActivityController<SecondActivity> controller = startWithDatabase("{}");
        assertEquals(0, ((LinearLayout) controller.get().findViewById(R.id.ad_View)).getChildCount());
        controller.pause().resume().pause().stop().destroy();

        controller = startWithDatabase("{\"AdmobID\": {\"a\": {\"sdkID\": \"sdk\"}, \"b\": {\"sdkID\": \"sdk\"}}}");
        LinearLayout container = controller.get().findViewById(R.id.ad_View);
        controller.pause().stop().destroy();
        // Only destroy in the AdView stub clears the "Ad" text that loadAd sets, so empty text on
        // both banners is what a destroy reaching each one leaves.
        assertEquals("", ((AdView) container.getChildAt(0)).getText().toString());
        assertEquals("", ((AdView) container.getChildAt(1)).getText().toString());
    }
}
