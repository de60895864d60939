/*
 * Tracks the lifecycle state of one ad unit in an atomic reference and gates load and show
 * requests on it. load() moves the state from UNLOADED to LOADING in one atomic step, and show()
 * moves it from LOADED to SHOWING. Any other current state makes the call throw
 * IllegalAdStateException, with a message naming the unit and what it is doing. The only other way
 * the state changes here is setAdState, which writes any non-null state without checking the
 * current one.
 */
package com.unity3d.mediation.ad;

import androidx.appcompat.app.q;

import kotlin.jvm.internal.Intrinsics;
import com.unity3d.mediation.AdState;

import java.util.concurrent.atomic.AtomicReference;

public final class AdUnit {
    public final String adUnitId;
    /**
     * Starts at UNLOADED so the first load() is accepted; being atomic, two threads racing on
     * load() or show() see exactly one succeed.
     */
    public final AtomicReference<AdState> adState = new AtomicReference<>(AdState.UNLOADED);

    public AdUnit(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.adUnitId = adUnitId;
    }

    public final AdState getAdState() {
        AdState state = this.adState.get();
        Intrinsics.checkNotNullExpressionValue(state, "adState.get()");
        return state;
    }

    public final void setAdState(AdState adState) {
        Intrinsics.checkNotNullParameter(adState, "state");
        this.adState.set(adState);
    }

    public final void load() throws IllegalAdStateException {
        // Succeeds only when the state is UNLOADED; returning normally means the load was accepted
        // and the state is now LOADING.
        if (this.adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            return;
        }
        String prefix = Intrinsics.stringPlus("AdUnit with adUnitId: ", this.adUnitId);
        String message;
        // Read again after the failed swap, so the message reports the state seen now, which can
        // differ from the one that made the swap fail.
        AdState adState = this.adState.get();
        if (adState != null) {
            // Through the mapping, LOADING gives 1, SHOWING gives 2 and LOADED gives 3; UNLOADED
            // gives 4 and has no branch here.
            int stateNum = WhenMappings.$SwitchMap$com$unity3d$mediation$AdState[adState.ordinal()];
            if (stateNum == 1) {
                StringBuilder sb = new StringBuilder("You cannot call load on a currently loading ad. ").append(prefix);
                sb.append(" is currently being loaded.");
                message = sb.toString();
                q.k(message);
                IllegalAdStateException exception = new IllegalAdStateException(adState, message);
                throw exception;
            } else if (stateNum == 2) {
                StringBuilder sb2 = new StringBuilder("You cannot call load on a currently showing ad. ").append(prefix);
                sb2.append(" is currently showing.");
                message = sb2.toString();
                q.k(message);
                IllegalAdStateException exception = new IllegalAdStateException(adState, message);
                throw exception;
            } else if (stateNum == 3) {
                message = Intrinsics.stringPlus(prefix, " has already loaded.");
                q.k(message);
                IllegalAdStateException exception = new IllegalAdStateException(adState, message);
                throw exception;
            }
        }
        // Reached when the state read back is UNLOADED, which can only happen if another thread
        // reset it between the swap and the read.
        message = Intrinsics.stringPlus(prefix, " cannot be loaded");
        q.k(message);
        Intrinsics.checkNotNullExpressionValue(adState, "currentState");
        IllegalAdStateException exception = new IllegalAdStateException(adState, message);
        throw exception;
    }

    public final void show() throws IllegalAdStateException {
        // Succeeds only when the state is LOADED; returning normally leaves it at SHOWING.
        if (this.adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            return;
        }
        String prefix = Intrinsics.stringPlus("Ad with adUnitId: ", this.adUnitId);
        String message;
        AdState adState = this.adState.get();
        if (adState != null) {
            // Here LOADING gives 1, SHOWING gives 2 and UNLOADED gives 4; LOADED gives 3 and falls
            // through to the generic message below.
            int stateNum = WhenMappings.$SwitchMap$com$unity3d$mediation$AdState[adState.ordinal()];
            if (stateNum == 1) {
                StringBuilder sb = new StringBuilder("Cannot show a loading ad unit. ").append(prefix);
                sb.append(" is currently loading.");
                message = sb.toString();
                q.k(message);
                IllegalAdStateException exception = new IllegalAdStateException(adState, message);
                throw exception;
            } else if (stateNum == 2) {
                message = Intrinsics.stringPlus(prefix, " is already showing. You cannot call show on it again.");
                q.k(message);
                IllegalAdStateException exception = new IllegalAdStateException(adState, message);
                throw exception;
            } else if (stateNum == 4) {
                StringBuilder sb2 = new StringBuilder("Must load AdUnit before showing. ").append(prefix);
                sb2.append(" is currently not loaded.");
                message = sb2.toString();
                q.k(message);
                IllegalAdStateException exception = new IllegalAdStateException(adState, message);
                throw exception;
            }
        }
        // Reached when the state read back is LOADED, meaning it changed between the failed swap
        // and the read.
        message = Intrinsics.stringPlus(prefix, " cannot be shown");
        q.k(message);
        Intrinsics.checkNotNullExpressionValue(adState, "currentState");
        IllegalAdStateException exception = new IllegalAdStateException(adState, message);
        throw exception;
    }

    // Maps AdState ordinals to the branch numbers checked in load() and show().
    public static final class WhenMappings {
        /**
         * Indexed by AdState ordinal; an entry left at 0 matches none of the branch numbers.
         */
        public static final int[] $SwitchMap$com$unity3d$mediation$AdState;

        static {
            AdState.values();
            int[] mapping = new int[4];
            mapping[AdState.LOADING.ordinal()] = 1;
            mapping[AdState.SHOWING.ordinal()] = 2;
            mapping[AdState.LOADED.ordinal()] = 3;
            mapping[AdState.UNLOADED.ordinal()] = 4;
            $SwitchMap$com$unity3d$mediation$AdState = mapping;
        }
    }
}
