/*
 * An empty object with no members, state or behaviour.
 */
package com.vungle.ads.internal.task

object JobSchedulerHelper {
}
