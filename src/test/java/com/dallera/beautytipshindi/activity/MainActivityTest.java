/*
 * Starts MainActivity under Robolectric and checks that its list holds eight categories with "Nail
 * Care" at position 2, then taps that row and checks that the intent for SecondActivity carries
 * the position as an Integer.
 */
package com.dallera.beautytipshindi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheCategoriesAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(8, activity.listView.getCount());
        assertEquals("Nail Care", activity.listView.getItemAtPosition(2));

        // The row view is passed as null; only position 2 has to reach the intent.
        activity.listView.performItemClick(null, 2, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), next.getSerializableExtra("selectedId"));
    }
}
