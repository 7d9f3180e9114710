// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An Open Graph action: its type and its properties by name.
 */
public final class ShareOpenGraphAction {
    /**
     * Nothing here reads these fields back. The SDK's action offers getActionType and a getter for
     * each key.
     */
    private final String actionType;
    private final Map<String, Object> properties;

    private ShareOpenGraphAction(Builder builder) {
        actionType = builder.actionType;
        properties = new HashMap<String, Object>(builder.properties);
    }

    public static final class Builder {
        private String actionType;
        private final Map<String, Object> properties = new HashMap<String, Object>();

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject value) {
            properties.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            properties.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(this);
        }
    }
}
