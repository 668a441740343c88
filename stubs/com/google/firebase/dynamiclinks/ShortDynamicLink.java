// Stand-in for com.google.firebase:firebase-dynamic-links (ShortDynamicLink).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The result of shortening: the short link and its preview page. */
public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
