/*
 * Fills the launcher list from Constant.content and sends each tap to one of two screens, chosen
 * by list position. The position goes along as an extra so the target screen can pick its title
 * and pages.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher: lists Constant.content. Entries 0, 1 and 15 open their page in WebActivity, entries
 * 2 to 14 open topics 1 to 13 in SampleCirclesWithListener.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.listView1);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Constant.content));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i;
                // All three single pages get the same file extra, so the position extra is the
                // only thing that tells them apart.
                if (position == 0 || position == 1 || position == 15) {
                    i = new Intent(MainActivity.this, WebActivity.class);
                    i.putExtra("file", "vision");
                    i.putExtra("position", position);
                } else {
                    i = new Intent(MainActivity.this, SampleCirclesWithListener.class);
                    // Shifts the position to a zero-based topic index: entry 2 sends 0 and entry
                    // 14 sends 12. The list has 16 entries, so at most 12 is ever sent.
                    i.putExtra("position", position - 2);
                }
                startActivity(i);
            }
        });
    }
}
