/*
 * Hands a pending API call to the API's manager, which processes it through its handler.
 */
package app.play.services;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import api.ApiHandle;
import api.ApiSpec;
import calls.PendingCall;

public final class ApiCallQueue<O extends ApiSpec.Options> extends ActivityAction {

    @NotOnlyInitialized
    public final ApiHandle<O> api;

    public ApiCallQueue(ApiHandle<O> api) {
        this.api = api;
    }

    public final com.google.android.gms.common.api.internal.a_2 enqueue(PendingCall call) {
        ApiHandle<O> api = this.api;
        api.getClass();
        // Once set, the flag stays set; otherwise it takes the current value of
        // BasePendingResult.j.
        call.flag = call.flag || BasePendingResult.j.get();
        ApiManager manager = api.manager;
        manager.getClass();
        CallWrapper callWrapper = new CallWrapper<>(call);
        Handler handler = manager.handler;
        // Message 4 carries the wrapped call, the manager's current sequence value and the API
        // handle.
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(callWrapper, manager.sequence.get(), api)));
        // Returns the same call object, so the caller can wait on its result.
        return call;
    }
}
