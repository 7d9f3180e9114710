// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook;

import android.content.Intent;

/**
 * Routes the results of the SDK's activities to the callbacks registered for them.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        /**
         * The manager returned here keeps no callbacks at all. The SDK's manager registers
         * callbacks per request code.
         */
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // The stand-in starts no SDK activity, so no result is ever its own.
                    return false;
                }
            };
        }
    }
}
