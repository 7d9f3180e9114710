// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.share.model;

public final class ShareOpenGraphContent extends ShareContent {
    /**
     * No getters exist here; the SDK's content returns these values through getPreviewPropertyName
     * and getAction.
     */
    private final String previewPropertyName;
    private final ShareOpenGraphAction action;

    private ShareOpenGraphContent(Builder builder) {
        previewPropertyName = builder.previewPropertyName;
        action = builder.action;
    }

    public static final class Builder {
        private String previewPropertyName;
        private ShareOpenGraphAction action;

        public Builder setPreviewPropertyName(String previewPropertyName) {
            this.previewPropertyName = previewPropertyName;
            return this;
        }

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(this);
        }
    }
}
