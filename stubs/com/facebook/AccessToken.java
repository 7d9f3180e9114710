// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class AccessToken {
    private final Set<String> permissions;
    private final Date expires;

    /**
     * The constructor is private here, so no token can ever be made. The SDK's AccessToken has
     * public constructors.
     */
    private AccessToken(Set<String> permissions, Date expires) {
        this.permissions = Collections.unmodifiableSet(permissions);
        this.expires = expires;
    }

    /**
     * The token of the signed-in user; the stand-in signs nobody in, so there is none.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
