// Stand-in for the Facebook Audience Network SDK's Ad (com.facebook.ads.Ad).
package com.facebook.ads;

/**
 * An ad, as handed to the listeners.
 */
public interface Ad {
}
