/*
 * Empty class with no members; unused warnings on it are suppressed.
 */
package com.dalrarel.socialchat.freechat;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
