/* Stand-in for the live-class SDK's repackaged image loader (a copy of Glide): the transition handed
 * with a loaded resource. This stand-in loads through the served Glide and hands no transition. */
package com.baijiayun.glide.request.transition;

/**
 * Declares no methods in this stub, unlike Glide's Transition, which declares transition(current,
 * adapter).
 */
public interface Transition<R> {
}
