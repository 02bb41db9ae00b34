/*
 * Checks under Robolectric that the launcher list mirrors Constant.content and that taps build the
 * expected Intents. Each started Intent is read from the activity's shadow rather than launching
 * the next screen.
 */
package galreto.cdac.com.nutrition_family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheContentAndOpensAPageAndATopic() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        assertEquals(16, list.getCount());
        for (int i = 0; i < 16; i++) {
            assertEquals(Constant.content[i], list.getItemAtPosition(i));
        }

        // A null view is enough because the listener reads only the position.
        list.performItemClick(null, 15, 15);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("vision", page.getStringExtra("file"));
        assertEquals(15, page.getIntExtra("position", -1));

        list.performItemClick(null, 14, 14);
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(SampleCirclesWithListener.class.getName(), topic.getComponent().getClassName());
        // Entry 14, the last topic, arrives as 14 - 2 = 12.
        assertEquals(12, topic.getIntExtra("position", -1));
    }
}
