package com.dalrarel.socialchat.freechat.yomivideo_utils;

/**
 * Common type of the app's events.
 */
public abstract class BaseEvent {
}
