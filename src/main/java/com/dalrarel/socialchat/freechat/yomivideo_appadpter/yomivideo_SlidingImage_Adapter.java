/*
 * Feeds a ViewPager with one page per drawable resource id in IMAGES, each page inflated from the
 * sliding-image layout. instantiateItem adds the page view to the container and returns that same
 * view as the page key. That is why isViewFromObject compares by equality and destroyItem removes
 * the key itself as a view.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalrarel.socialchat.freechat.R;

import java.util.ArrayList;

public class yomivideo_SlidingImage_Adapter extends PagerAdapter {

    ArrayList<Integer> IMAGES;
    LayoutInflater inflater;
    Context context;


    public yomivideo_SlidingImage_Adapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.videochatroom_slidingimages_layout, view, false);

        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        // Each list entry is used directly as a drawable resource id.
        imageView.setImageResource(IMAGES.get(position));
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Returning null means the pager keeps no adapter state across save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
