// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook.share.model;

/**
 * Content to share; the subclasses hold what their builders were given.
 */
public abstract class ShareContent {
}
