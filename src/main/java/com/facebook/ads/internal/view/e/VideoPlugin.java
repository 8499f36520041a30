/*
 * Component that hooks into a player when attached and unhooks when detached.
 */
package com.facebook.ads.internal.view.e;

public interface VideoPlugin {

    void attach(b_2 player);

    void detach(b_2 player);
}
