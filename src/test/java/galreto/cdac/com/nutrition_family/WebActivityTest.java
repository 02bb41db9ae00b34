/*
 * Starts WebActivity with given file and position extras. It checks the action-bar title, the URL
 * that webView1 loaded, that the page exists as an asset and that Up finishes the screen.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity open(String file, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("file", file).putExtra("position", position);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String loadedUrl(WebActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void opensEachPageUnderItsTitleAndUpClosesIt() throws Exception {
        // Each row is a position, the expected title and the asset; the titles keep their trailing
        // spaces because the comparison is exact.
        String[][] pages = {{"0", "आभार  ", "ack.html"}, {"1", "परिचय ", "intro.html"}, {"15", "Copyright", "copyright.html"}};
        for (String[] page : pages) {
            WebActivity activity = open("vision", Integer.parseInt(page[0]));
            assertEquals(page[1], activity.getSupportActionBar().getTitle());
            assertEquals("file:///android_asset/" + page[2], loadedUrl(activity));
            // Opening the asset proves the URL points at a real file, not just at the expected
            // string.
            activity.getAssets().open(page[2]).close();
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anotherFileOrPositionLoadsTheBareAssetFolderUnderTheDefaultTitle() {
        // A file other than vision and a position outside 0, 1 and 15 both end in the same state:
        // the default title and the asset folder URL with no file name.
        for (WebActivity activity : new WebActivity[] {open("other", 0), open("vision", 2)}) {
            assertEquals("Nutrition Family", activity.getSupportActionBar().getTitle());
            assertEquals("file:///android_asset/", loadedUrl(activity));
        }
    }
}
