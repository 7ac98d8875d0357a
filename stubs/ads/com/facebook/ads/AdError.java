/* Stand-in for Facebook Audience Network's AdError: a load that got no ad. */
package com.facebook.ads;

public class AdError {
}
