/*
 * Shows a bundled HTML page in a WebView, choosing the asset and the action-bar title from the
 * "file" and "position" extras.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

public class WebActivity extends AppCompatActivity {
    String path = "";
    String file ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);



        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#E45C13")));

        Intent i = getIntent();
        // Only a file of "vision" with position 0, 1 or 15 selects a page; for example, position 1
        // loads intro.html. Any other combination leaves path empty, so the URL is just the asset
        // folder prefix.
        int position = i.getExtras().getInt("position", 0);
         file = i.getExtras().getString("file");
        if(file.equals("vision")) {
            if (position == 0) {
                path = "ack.html";
                getSupportActionBar().setTitle("आभार  ");
            }
            else if (position == 1) {
                path = "intro.html";
                getSupportActionBar().setTitle("परिचय ");

            }  else if (position == 15) {

                path = "copyright.html";
                getSupportActionBar().setTitle("Copyright");
            }
        }

        WebView webview = findViewById(R.id.webView1);

        webview.loadUrl("file:///android_asset/" + path);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the Up arrow, closes the page.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
