/*
 * Holds one fixed int array constant, MarqueeImageView, for other code to read.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

public class Styleable {
    public static final int[] MarqueeImageView = new int[]{2130969445, 2130969446, 2130969447, 2130969448, 2130969449};
}
