/*
 * Shows one of thirteen topics as a set of swipeable pages, each page built from an HTML file
 * name. onCreate reads the "position" extra into pos. getFragments then maps pos to one of the
 * annexure arrays, creates one Fragment3 per file name in order, and sets the matching title.
 * MyPageAdapter hands that list to the ViewPager, and the circle indicator follows the pager.
 * getFragments depends on pos, so it must run after the extra is read.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SampleCirclesWithListener extends AppCompatActivity {
    private static final Random RANDOM = new Random();
    int pos;
    PageIndicator mIndicator;
    ViewPager mPager;
    int listpos;
    MyPageAdapter pageAdapter;
    /**
     * Each annexure array lists the HTML file names for one topic in page order, from annexure1
     * for pos 0 to annexure13 for pos 12. The array size sets the page count; for example,
     * annexure3 gives five pages.
     */
    final String[] annexure1=  { "1.html",
                                  "2.html",
                                  "3.html",
                                  "4.html"};
    final String[] annexure2 = { "5.html",
                                "6.html",
                                "7.html",
                                "8.html"
};
    final String[] annexure3 = { "9.html",
                                "10.html",
                                "11.html",
                                "12.html",
                                "13.html"};
    final String[] annexure4= { "14.html",
            "15.html"
    };
    final String[] annexure5= { "16.html",
            "17.html"
    };
    final String[] annexure6= {"18.html"};
    final String[] annexure7= {"19.html"};
    final String[] annexure8= {"20.html"};
    final String[] annexure9= {"21.html","22.html","23.html"};
    final String[] annexure10= {"24.html","25.html"};
    final String[] annexure11= {"26.html"};
    final String[] annexure12= {"27.html"};
    final String[] annexure13= {"28.html","29.html","30.html"};
    String str;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_circles);
        Intent intent = getIntent();
        // Defaults to 0 when no extra is sent, so the first topic is shown.
        pos = intent.getIntExtra("position", 0);

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);

        // Constant.colorTheme must be a colour string that Color.parseColor accepts, or parsing
        // throws IllegalArgumentException.
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(Constant.colorTheme)));
        // The fragment list must be built before the adapter, because the adapter only wraps the
        // list it is given.
        List<Fragment> fragments = getFragments();

        pageAdapter = new   MyPageAdapter(getSupportFragmentManager(), fragments);
        mPager = findViewById(R.id.pager);
        mPager.setAdapter(pageAdapter);

        //bind the indicator to the pager
        mIndicator=(CirclePageIndicator)findViewById(R.id.indicator);
        // The indicator is bound only after the pager has its adapter, because the library's
        // setViewPager rejects a pager without one.
        mIndicator.setViewPager(mPager);
        // The listener is registered on the indicator rather than the pager, and all three
        // callbacks are empty, so page changes trigger nothing here.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });

    }
    /**
     * Maps pos to a topic. For example, pos 2 selects annexure3 and yields five pages, 9.html to
     * 13.html. A pos outside 0 to 12 matches no branch, so the list comes back empty, no title is
     * set and the pager has zero pages.
     */
    private List<Fragment> getFragments()
    {
        List<Fragment> fList = new ArrayList<Fragment>();
        // Only one branch runs, and each branch adds one fragment per file name in array order and
        // sets that topic's title.
        if(pos==0)
        {
            for(String aTest : annexure1)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            // Html.fromHtml turns the small tag into styled text, so the long title is drawn at a
            // smaller size.
            setTitle(Html.fromHtml("<small>"+"व्यक्तिगत और घरेलू स्वच्छता"+"</small>" ));
        }
        else  if(pos==1)
        {
            for(String aTest : annexure2)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"भोजन को सुरक्षित और साफ रखना "+"</small>" ));
        } else  if(pos==2)
        {
            for(String aTest : annexure3)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+" शरीर के लिए खाद्य पदार्थ बहुत महत्वपूर्ण हैं"+"</small>" ));
        } else  if(pos==3)
        {
            for(String aTest : annexure4)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+" लोहा शरीर को मजबूत बनाता है"+"</small>" ));
        } else  if(pos==4)
        {
            for(String aTest : annexure5)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"विटामिन ए शरीर को स्वस्थ रखता है "+"</small>" ));
        }
        else  if(pos==5)
        {
            for(String aTest : annexure6)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"आयोडीन शरीर को ठीक से कार्य करने में सहायता करता है"+"</small>" ));
        }
        else if(pos==6)
        {
            for(String aTest : annexure7)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"गर्भवती महिलाओं और स्तनपान कराने वाली मां के लिए भोजन"+"</small>" ));
        }
        else if(pos==7)
        {
            for(String aTest : annexure8)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"0-6 महीने की आयु वाले बच्चों को खिलाएं"+"</small>" ));
        }
        else if(pos==8)
        {
            for(String aTest : annexure9)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"6 माह से अधिक आयु के युवा बच्चों को खिलाना "+"</small>" ));
        }
        else if(pos==9)
        {
            for(String aTest : annexure10)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+" स्कूल जाने की उम्र के बच्चों और युवाओं को खिलाना"+"</small>" ));
        }
        else if(pos==10)
        {
            for(String aTest : annexure11)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+" वृद्ध लोगों के लिए भोजन और देखभाल"+"</small>" ));
        }
        else if(pos==11)
        {
            for(String aTest : annexure12)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+" बीमार लोगों को खिलाना "+"</small>" ));
        }
        else if(pos==12)
        {
            for(String aTest : annexure13)
            {
                fList.add(Fragment3.newInstance(aTest));
            }
            setTitle(Html.fromHtml("<small>"+"कुपोषण को रोकना और उसका प्रबंध करना"+"</small>" ));
        }
        return fList;
    }
    /**
     * Holds a fixed list of fragments that are already created. getItem returns them by index and
     * getCount is the list size, so the pager asks only for indexes below the list size.
     */
    private class MyPageAdapter extends FragmentPagerAdapter
    {
        private List<Fragment> fragments;
        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments)
        {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public Fragment getItem(int position)
        {
            return this.fragments.get(position);
        }
        @Override
        public int getCount()
        {
            return this.fragments.size();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the Up arrow, closes this activity and returns to the screen
        // that opened it.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
