// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An Open Graph object: its properties by name.
 */
public final class ShareOpenGraphObject {
    private final Map<String, Object> properties;

    private ShareOpenGraphObject(Builder builder) {
        properties = new HashMap<String, Object>(builder.properties);
    }

    /**
     * Only string and photo values are accepted here. The SDK's builder also puts booleans,
     * numbers, arrays and nested objects.
     */
    public static final class Builder {
        private final Map<String, Object> properties = new HashMap<String, Object>();

        public Builder putString(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder putPhoto(String key, SharePhoto photo) {
            properties.put(key, photo);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(this);
        }
    }
}
