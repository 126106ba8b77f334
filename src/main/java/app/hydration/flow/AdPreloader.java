/*
 * Makes sure one ad slot has a finished load and waits for it, as a coroutine body in
 * state-machine form. On first entry it asks AdManager whether the slot is loaded; if not, it
 * reuses the slot's active job from the shared AdManager.preloadJobs map or launches a new one on
 * the app scope and records it there. It then suspends in join and resumes at label 1. It returns
 * null when the slot was already loaded, and Unit after waiting.
 */
package app.hydration.flow;

import app.ads.AdLoaderKt;
import ads.AdManager;

import diagnostics.DebugLog;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import util.AppUtils;

public final class AdPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry, 1 after suspending in join; any other value reaches the
     * default branch and throws.
     */
    public int label;

    public AdPreloader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each call gets a fresh instance with label 0, so separate
        // invocations never share resume state.
        return new AdPreloader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdPreloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AdManager adManager = AdManager.INSTANCE;
                String adSlot = iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode(""));
                adManager.getClass();
                DebugLog.log("", "");
                Job preload;
                // A loaded slot leaves preload null, so the coroutine ends at once with null
                // instead of Unit.
                if (AdManager.isLoaded(adSlot)) {
                    preload = null;
                } else {
                    HashMap preloadJobs = AdManager.preloadJobs;
                    preload = (Job) preloadJobs.get(adSlot);
                    // A finished or cancelled job counts as absent and is replaced. An active one
                    // is reused, so two callers for the same slot do not start two loads.
                    if (preload == null || !preload.isActive()) {
                        // The job is launched on AppUtils.appScope(), not on this coroutine's
                        // scope, and is stored so later callers find it.
                        preload = BuildersKt.launch(AppUtils.appScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, AdLoaderKt.adLoader(adSlot));
                        preloadJobs.put(adSlot, preload);
                    }
                }
                if (preload != null) {
                    // Set before join so that a resumed call re-enters at case 1.
                    this.label = 1;
                    // Suspends until the preload job has completed
                    Object object = preload.join(this);
                    // If join returns without suspending, control falls through and returns Unit
                    // at once.
                    if (object != coroutineSingletons) {
                        break;
                    } else {
                        return coroutineSingletons;
                    }
                } else {
                    return null;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(iry.TextJoiner.join(niyo.StringDecoder.decode(""), niyo.StringDecoder.decode("")));
        }
        return Unit.INSTANCE;
    }
}
