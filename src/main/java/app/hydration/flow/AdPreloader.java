package app.hydration.flow;

import app.ads.AdLoader;
import ads.AdManager;

import dyyror.dt_2;
import dyyror.indid_2;
import dyyror.ndaithty_2;
import dyyror.nhnd_2;
import dyyror.odod_2;
import dyyror.rrntroai_2;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdPreloader extends SuspendLambda implements Function2 {
    public int label;

    public AdPreloader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
                String adSlot = iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr(""));
                adManager.getClass();
                odod_2.niy("", "");
                rrntroai_2 preload;
                if (AdManager.isBlocked(adSlot)) {
                    preload = null;
                } else {
                    HashMap preloadJobs = AdManager.preloadJobs;
                    preload = (rrntroai_2) preloadJobs.get(adSlot);
                    if (preload == null || !preload.isActive()) {
                        preload = niyo.oho_2.ydnao(dr.ddadyi_2.tnhi(), null, new AdLoader(adSlot, null), 3);
                        preloadJobs.put(adSlot, preload);
                    }
                }
                if (preload != null) {
                    this.label = 1;
                    nhnd_2 job = (nhnd_2) preload;
                    Object object;
                    // Suspends until the preload job has completed
                    while (true) {
                        Object state = job.odod();
                        if (!(state instanceof indid_2)) {
                            dr.ddadyi_2.royrtatti(getContext());
                        } else {
                            if (job.hottr(state) < 0) {
                                continue;
                            }
                            dyyror.dhrdtyrh_2 continuation = new dyyror.dhrdtyrh_2(1, dr.ddadyi_2.itirt(this));
                            continuation.atnyhy();
                            dt_2 handle = job.ytyhdrytd(false, true, new ndaithty_2(continuation, 3));
                            continuation.oioh(new dyyror.ddadyi_2(handle, 1));
                            object = continuation.idr();
                            if (object != coroutineSingletons) {
                                object = Unit.INSTANCE;
                            }
                            if (object == coroutineSingletons) {
                                break;
                            }
                        }
                        object = Unit.INSTANCE;
                        break;
                    }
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
                throw new IllegalStateException(iry.oho_2.oho(niyo.oho_2.anaadnrr(""), niyo.oho_2.anaadnrr("")));
        }
        return Unit.INSTANCE;
    }
}
