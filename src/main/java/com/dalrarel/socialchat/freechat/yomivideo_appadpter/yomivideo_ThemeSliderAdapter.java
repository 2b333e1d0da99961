/*
 * Supplies a ViewPager with four fixed banner pages. Each page is inflated from the dialog
 * purchase layout and shows one drawable from imageList. instantiateItem adds the page to the
 * container and returns it as the page key, which isViewFromObject matches by equality and
 * destroyItem removes.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalrarel.socialchat.freechat.R;

public class yomivideo_ThemeSliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;

    public yomivideo_ThemeSliderAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The page count comes from this array, so adding a drawable here adds a page.
     */
    int imageList[] = {R.drawable.vip_dialog_banner_1, R.drawable.vip_dialog_banner_2,R.drawable.vip_banner_3, R.drawable.vip_banner_1};

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageList.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = null;
        // Any failure while inflating or filling the page is printed and swallowed. view then
        // stays null, the page is not added, and null is returned as its key.
        try {


            view = inflater.inflate(R.layout.videochatroom_dialog_purchase_adapter, container, false);
            ImageView imgTheme = view.findViewById(R.id.ImgPopularTheme);
            TextView tvusername = view.findViewById(R.id.tvtitles);
            imgTheme.setImageResource(imageList[position]);
            container.addView(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
