/*
 * Robolectric tests of this package's job factories and providers, run under a plain Application.
 * They check the tag, priority, extras and update flag that makeJobInfo produces, and that each
 * provider returns the instance the ServiceLocator keeps for the context.
 */
package com.vungle.ads.internal.task

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.network.VungleApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scheduling.JobService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JobFactoriesTest {

    @Test
    fun jobInfosCarryTagPriorityExtrasAndUpdateFlag() {
        // Given an ad id, the cleanup job carries it under AD_ID_KEY and leaves updateCurrent
        // false. Without an id it carries no key and sets updateCurrent.
        val cleanup = CleanupJobFactory.makeJobInfo("ad-1")
        assertEquals("CleanupJob", cleanup.jobTag)
        assertEquals(0, cleanup.priority)
        assertEquals("ad-1", cleanup.extras.getString("AD_ID_KEY"))
        assertFalse(cleanup.updateCurrent)

        val all = CleanupJobFactory.makeJobInfo()
        assertTrue(all.updateCurrent)
        assertFalse(all.extras.containsKey("AD_ID_KEY"))

        val resend = ResendTpatJobFactory.makeJobInfo()
        assertEquals("ResendTpatJob", resend.jobTag)
        assertTrue(resend.updateCurrent)
    }

    @Test
    fun providersReturnTheInstanceTheLocatorKeeps() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val jobService = JobServiceProvider(context).invoke()
        assertSame(jobService, JobServiceProvider(context).invoke())
        assertSame(jobService, ServiceLocator.getInstance(context).getOrBuild(JobService::class.java))
        assertSame(ServiceLocator.getInstance(context).getOrBuild(VungleApiClient::class.java), NetworkServiceProvider(context).invoke())
        assertSame(SdkComponentProvider(context).invoke(), SdkComponentProvider(context).invoke())
    }
}
