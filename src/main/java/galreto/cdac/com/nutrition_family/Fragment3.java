/*
 * Builds one pager page: newInstance stores an asset file name in the fragment's arguments, and
 * onCreateView later reads it back to point a new WebView at that bundled HTML file.
 */
package galreto.cdac.com.nutrition_family;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One topic page: a WebView showing the bundled asset HTML page named in newInstance.
 */
public class Fragment3 extends Fragment {

    public static Fragment3 newInstance(String name) {
        Fragment3 fragment = new Fragment3();
        Bundle args = new Bundle();
        // The name goes into the arguments Bundle so the framework can hand it back when it
        // re-creates the fragment.
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = new WebView(getActivity());
        webview.loadUrl("file:///android_asset/" + getArguments().getString("name"));
        return webview;
    }
}
