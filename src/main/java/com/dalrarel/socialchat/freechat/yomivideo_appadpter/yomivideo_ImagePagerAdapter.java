/*
 * Pages through gallery images in a ViewPager, inflating one page view for each position and
 * loading its picture from PanelURL plus the item's content URL. The page view itself is the key
 * object returned from instantiateItem. For that reason isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_Gallery;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_GalleryRs;

public class yomivideo_ImagePagerAdapter extends PagerAdapter {
    Context cxt;
    yomivideo_GalleryRs galleries;
    final LayoutInflater mLayoutInflater;

    public yomivideo_ImagePagerAdapter(Context cxt,yomivideo_GalleryRs galleries) {
        this.galleries = galleries;
        this.cxt = cxt;
        // The inflater is fetched once from the context and reused for every page.
        mLayoutInflater =(LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return galleries.getData().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView;
        // Inflated with attachToRoot false and then added explicitly, because instantiateItem must
        // add the page to the container itself.
        itemView = mLayoutInflater.inflate(R.layout.videochatroom_imagepager_adapter, container, false);
        ImageView imageView = itemView.findViewById(R.id.ImgPrivateImage);
        // imgpreview shows while loading and if the load fails; elements of getData are cast to
        // yomivideo_Gallery.
        Glide.with(cxt).asBitmap().placeholder(R.drawable.imgpreview).error(R.drawable.imgpreview)
                .load(ConstantKt.PanelURL +((yomivideo_Gallery) galleries.getData().get(position)).getContentUrl()).into(imageView);
        container.addView(itemView);

        return  itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        // The object is the view returned by instantiateItem, so it can be cast back and removed.
        container.removeView((View) object);
    }
}
