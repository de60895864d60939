// Stand-in for Play Core's install state.
package com.google.android.play.core.install;

public final class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** Install status: 11 downloaded. */
    public int c() {
        return status;
    }
}
