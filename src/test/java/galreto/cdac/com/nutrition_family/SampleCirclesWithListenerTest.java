/*
 * Drives SampleCirclesWithListener through its position extra. It checks the action-bar title, the
 * pager's page count, the asset each page loads and that the circle indicator follows the pager.
 * It also reflects over every field whose name starts with annexure to prove that each file named
 * there exists in the assets.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SampleCirclesWithListenerTest {

    private static SampleCirclesWithListener open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SampleCirclesWithListener.class);
        SampleCirclesWithListener activity = Robolectric.buildActivity(SampleCirclesWithListener.class, intent).setup().get();
        // Runs the work posted to the main thread during setup, so the page fragments have views
        // before the tests inspect them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(SampleCirclesWithListener activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void showsTheTopicsPagesInOrderWithTheIndicatorFollowingAndUpClosesIt() throws Exception {
        // Position 2 is the third topic, whose data gives this title and five pages, 9.html to
        // 13.html.
        SampleCirclesWithListener activity = open(new Intent().putExtra("position", 2));
        assertEquals("शरीर के लिए खाद्य पदार्थ बहुत महत्वपूर्ण हैं", title(activity));
        ViewPager pager = activity.mPager;
        // The indicator keeps its current page in a private field, so the test reads it by
        // reflection; the test breaks if the library renames that field.
        Field current = CirclePageIndicator.class.getDeclaredField("mCurrentPage");
        current.setAccessible(true);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // Passing false turns off the scroll animation, so the page changes at once and the
            // indicator can be checked right after idling.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, current.getInt(activity.mIndicator));
            WebView page = (WebView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            assertEquals("file:///android_asset/" + (9 + i) + ".html", shadowOf(page).getLastLoadedUrl());
        }
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outOfRangeShowsNoPagesUnderTheDefaultTitleAndNoExtraShowsTopicOne() {
        // MainActivity sends at most 12, so 13 is the first index past the topics; the screen then
        // shows an empty pager under the app's default title.
        SampleCirclesWithListener activity = open(new Intent().putExtra("position", 13));
        assertEquals(0, activity.mPager.getAdapter().getCount());
        assertEquals("Nutrition Family", title(activity));

        // With no extra the screen acts like position 0, the first topic, which has four pages.
        activity = open(new Intent());
        assertEquals(4, activity.mPager.getAdapter().getCount());
        assertEquals("व्यक्तिगत और घरेलू स्वच्छता", title(activity));
    }

    @Test
    public void everyPageThatATopicNamesIsAnAsset() throws Exception {
        // The activity is created with new and never started, because reading the page lists only
        // needs the field initializers.
        SampleCirclesWithListener activity = new SampleCirclesWithListener();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        int pages = 0;
        for (Field field : SampleCirclesWithListener.class.getDeclaredFields()) {
            if (field.getName().startsWith("annexure")) {
                for (String name : (String[]) field.get(activity)) {
                    // AssetManager.open throws if the file is missing, which fails the test; the
                    // stream is closed right away.
                    assets.open(name).close();
                    pages++;
                }
            }
        }
        // 30 is the total count of names across all annexure arrays, so adding or removing a page
        // name means updating this number.
        assertEquals(30, pages);
    }
}
