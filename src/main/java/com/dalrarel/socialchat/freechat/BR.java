/*
 * Data binding id table holding only the catch-all _all id.
 */
package com.dalrarel.socialchat.freechat;

public class BR {
  public static final int _all = 0;
}
