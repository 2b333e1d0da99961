/*
 * Reads an HTML asset line by line into a string and shows it in a WebView made in code, with no
 * layout file.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.dalrarel.socialchat.freechat.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Terms screen opened from the login screen and the profile. It shows the same
 * privacy_policy2.html asset as the login privacy dialog; back closes it.
 */
public class yomivideo_PrivacyPolicy extends yomivideo_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundResource(R.drawable.gradientbg);
        setContentView(webView);
        try {
            InputStream is = getAssets().open("privacy_policy2.html");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder build = new StringBuilder();
            String line;
            // readLine drops each line ending, so "\n" is added back to keep the text as it is in
            // the file.
            while ((line = reader.readLine()) != null) {
                build.append(line).append("\n");
            }
            reader.close();
            // With a null base URL the page loads as about:blank, so relative links or images in
            // it have no base to resolve against.
            webView.loadDataWithBaseURL(null, build.toString(), "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
