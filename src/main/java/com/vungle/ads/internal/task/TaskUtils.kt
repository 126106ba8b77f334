/*
 * An internal empty object with no members or behaviour.
 */
package com.vungle.ads.internal.task

internal object TaskUtils {
}
