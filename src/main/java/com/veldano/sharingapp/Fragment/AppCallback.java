/*
 * Declares a public interface that has no methods or constants.
 */
package com.veldano.sharingapp.Fragment;

public interface AppCallback {
}
