/*
 * A Facebook LoginButton that takes its size only from the parent's measure specs, ignoring its
 * own content.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.widget.LoginButton;

public class MyFacebookLoginButton extends LoginButton {
    public MyFacebookLoginButton(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize gives the spec size for AT_MOST and EXACTLY and 0
        // for UNSPECIFIED, so the button fills whatever the parent offers.
        this.setMeasuredDimension(Button.getDefaultSize(0, widthMeasureSpec),
                Button.getDefaultSize(0, heightMeasureSpec));
    }

    public MyFacebookLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFacebookLoginButton(Context context) {
        super(context);
    }
}
