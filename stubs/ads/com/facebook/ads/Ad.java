/* Stand-in for Facebook Audience Network's Ad: what a listener hears about. */
package com.facebook.ads;

public interface Ad {
}
