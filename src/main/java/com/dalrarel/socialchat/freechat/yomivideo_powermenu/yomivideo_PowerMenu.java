/*
 * The Builder gathers the items, colours, sizes, animation and an optional lifecycle owner.
 * build() turns each item into a padded TextView in a vertical LinearLayout and puts that list in
 * a focusable popup. The selected state lives on the item objects in the builder's list, and
 * paintItems reads it, so row i always stands for items.get(i). A click clears every flag, sets
 * its own, repaints, and only then calls the listener. The popup is not dismissed on a click, so
 * the caller closes it if needed.
 */
package com.dalrarel.socialchat.freechat.yomivideo_powermenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of items. A click selects the item, recolours the list and reports the item. The
 * popup closes when its lifecycle owner is destroyed.
 */
public class yomivideo_PowerMenu extends PopupWindow {
    private final Builder builder;
    private final LinearLayout list;

    private yomivideo_PowerMenu(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Radius, shadow and padding are given in dp and multiplied by density to get pixels. For
        // example, a radius of 10 at density 2.0 gives 20 px.
        float density = builder.context.getResources().getDisplayMetrics().density;
        list = new LinearLayout(builder.context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.menuColor);
        background.setCornerRadius(builder.menuRadius * density);
        setBackgroundDrawable(background);
        setElevation(builder.menuShadow * density);
        for (int i = 0; i < builder.items.size(); i++) {
            TextView text = new TextView(builder.context);
            // Rows get 12 dp of padding at top and bottom and 24 dp at the sides. At density 3.0
            // that is 36 px and 72 px.
            int padding = (int) (12 * density);
            text.setPadding(padding * 2, padding, padding * 2, padding);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setText(builder.items.get(i).title);
            // A final copy of i is needed because the lambda cannot capture the changing loop
            // variable.
            final int position = i;
            text.setOnClickListener(v -> {
                // Every flag is cleared first, so exactly one item is selected after a click, even
                // if several were added as selected.
                for (yomivideo_PowerMenuItem item : builder.items) item.isSelected = false;
                builder.items.get(position).isSelected = true;
                paintItems();
                if (builder.listener != null) builder.listener.onItemClick(position, builder.items.get(position));
            });
            list.addView(text);
        }
        // The first paint shows the items that were added as selected before any click.
        paintItems();
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup is focusable and has a background, a touch outside it or the back key
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        // With no animation set, the popup keeps PopupWindow's default animation.
        if (builder.animation != null) setAnimationStyle(builder.animation.style);
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // The popup is dismissed when the owner reaches ON_DESTROY, so it does not stay up
                // after its screen is gone.
                if (event == Lifecycle.Event.ON_DESTROY) dismiss();
            });
        }
    }

    private void paintItems() {
        // The loop goes over the views that were built, so it only paints the items that existed
        // when build() ran.
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean selected = builder.items.get(i).isSelected;
            TextView text = (TextView) list.getChildAt(i);
            text.setTextColor(selected ? builder.selectedTextColor : builder.textColor);
            text.setBackgroundColor(selected ? builder.selectedMenuColor : builder.menuColor);
        }
    }

    /**
     * Any colour or size that is not set stays 0. A colour of 0 is fully transparent, and a radius
     * or shadow of 0 gives square corners and no elevation.
     */
    public static class Builder {
        private final Context context;
        private final List<yomivideo_PowerMenuItem> items = new ArrayList<>();
        private LifecycleOwner lifecycleOwner;
        private yomivideo_MenuAnimation animation;
        private float menuRadius;
        private float menuShadow;
        private int textColor;
        private int selectedTextColor;
        private int menuColor;
        private int selectedMenuColor;
        private OnMenuItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Rows appear in the order the items are added, and that order sets the positions passed
         * to the listener.
         */
        public Builder addItem(yomivideo_PowerMenuItem item) {
            items.add(item);
            return this;
        }

        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder setAnimation(yomivideo_MenuAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder setMenuRadius(float menuRadius) {
            this.menuRadius = menuRadius;
            return this;
        }

        public Builder setMenuShadow(float menuShadow) {
            this.menuShadow = menuShadow;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public Builder setMenuColor(int menuColor) {
            this.menuColor = menuColor;
            return this;
        }

        public Builder setSelectedMenuColor(int selectedMenuColor) {
            this.selectedMenuColor = selectedMenuColor;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public yomivideo_PowerMenu build() {
            return new yomivideo_PowerMenu(this);
        }
    }
}
