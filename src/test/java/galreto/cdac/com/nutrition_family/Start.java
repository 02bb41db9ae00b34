/*
 * Runs the app as a user would, without a device. It starts the activity named by the package's
 * launch Intent and prints the launcher's list. If the item property is set, it taps that entry,
 * starts the screen the tap asked for and prints that screen's title and the URL each WebView
 * loaded. open turns any explicit Intent into a running activity, and find locates views by type
 * in the window tree.
 */
package galreto.cdac.com.nutrition_family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, as a phone would: mvn -q test -Dtest=Start [-Ditem=N].
 * Prints the launcher's entries; with -Ditem=N taps entry N and prints the title and the pages
 * of the screen that the tap opens. Surefire's default run skips it by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch Intent comes from the manifest, so this follows whichever activity is
        // declared as the launcher.
        Activity launcher = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Takes the first ListView found depth-first; if the launcher has none, get(0) throws.
        ListView list = find(launcher.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(i + ": " + list.getItemAtPosition(i));
        }
        String item = System.getProperty("item");
        if (item != null) {
            // A value that is not a number makes parseInt throw NumberFormatException.
            int n = Integer.parseInt(item);
            list.performItemClick(null, n, list.getItemIdAtPosition(n));
            // The shadow only records the Intent, so open builds the target by hand; if the tap
            // started nothing, the null Intent fails inside open.
            AppCompatActivity screen = (AppCompatActivity) open(shadowOf(launcher).getNextStartedActivity());
            System.out.println("title: " + screen.getSupportActionBar().getTitle());
            // Lists every WebView in the screen's window, so a pager screen prints one line for
            // each page view that exists after idling.
            for (WebView page : find(screen.getWindow().getDecorView(), WebView.class)) {
                System.out.println("page: " + shadowOf(page).getLastLoadedUrl());
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Works only for Intents with an explicit component, and the named class must be an
        // Activity or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // A match is returned without searching its children, so views of the same type nested
        // inside a match are not reported.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
