// Stand-in for com.google.firebase:firebase-dynamic-links (DynamicLink and its builders): the long
// link is made from the given parameters, and the short one from a hash of the long link, with no
// server involved.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A long dynamic link: domainUriPrefix/?link=...&apn=...&ibi=...&isi=... */
public class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Android parameters (apn = package name, when given). */
    public static class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static class Builder {
            public AndroidParameters build() {
                // No package name is set, so apn is never added; the real no-argument builder
                // takes the calling app's package name.
                return new AndroidParameters(null);
            }
        }
    }

    /** iOS parameters (ibi = bundle id, isi = App Store id). */
    public static class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }

    public static class Builder {
        private Uri link;
        private Uri longLink;
        private String domainUriPrefix;
        private AndroidParameters android;
        private IosParameters ios;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters android) {
            this.android = android;
            return this;
        }

        public Builder setIosParameters(IosParameters ios) {
            this.ios = ios;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null) throw new IllegalArgumentException("No domainUriPrefix");
            StringBuilder s = new StringBuilder(domainUriPrefix).append("/?link=")
                    .append(Uri.encode(String.valueOf(link)));
            if (android != null && android.packageName != null) s.append("&apn=").append(Uri.encode(android.packageName));
            if (ios != null && ios.bundleId != null) s.append("&ibi=").append(Uri.encode(ios.bundleId));
            if (ios != null && ios.appStoreId != null) s.append("&isi=").append(Uri.encode(ios.appStoreId));
            return new DynamicLink(Uri.parse(s.toString()));
        }

        /** Completes at once; listeners run on the main looper as usual for a Task. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            TaskCompletionSource<ShortDynamicLink> source = new TaskCompletionSource<>();
            try {
                Uri longUri = longLink != null ? longLink : buildDynamicLink().getUri();
                String code = Integer.toString(longUri.toString().hashCode() & 0x7fffffff, 36);
                Uri shortLink = Uri.parse(longUri.getScheme() + "://" + longUri.getAuthority() + "/" + code);
                Uri previewLink = shortLink.buildUpon().appendQueryParameter("d", "1").build();
                source.setResult(new ShortDynamicLink() {
                    @Override
                    public Uri getShortLink() {
                        return shortLink;
                    }

                    @Override
                    public Uri getPreviewLink() {
                        return previewLink;
                    }
                });
            } catch (RuntimeException e) {
                // Fails only when building throws, such as with no domainUriPrefix; the real task
                // can also fail on the server's answer or the network.
                source.setException(e);
            }
            return source.getTask();
        }
    }
}
