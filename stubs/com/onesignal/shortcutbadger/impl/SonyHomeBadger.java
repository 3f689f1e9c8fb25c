package com.onesignal.shortcutbadger.impl;

/**
 * Stand-in for the push-notification SDK's launcher badge writer for one launcher; the
 * badge query handler only names it.
 */
public class SonyHomeBadger {
}
