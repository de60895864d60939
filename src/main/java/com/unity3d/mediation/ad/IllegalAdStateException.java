/*
 * Exception that records which ad state caused a call to be rejected, along with its message. Two
 * instances are equal when both their state and message match, and hashCode combines the same two
 * fields so it agrees with equals.
 */
package com.unity3d.mediation.ad;

import kotlin.jvm.internal.Intrinsics;
import com.unity3d.mediation.AdState;

public final class IllegalAdStateException extends IllegalStateException {
    public final String message;
    public final AdState state;

    public IllegalAdStateException(AdState state, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "msg");
        this.state = state;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IllegalAdStateException(state=");
        builder.append(this.state);
        builder.append(", msg=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IllegalAdStateException)) {
            return false;
        }
        IllegalAdStateException other = (IllegalAdStateException) o;
        // Identity comparison is enough because the states are enum constants.
        if (this.state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: the result is 31 times the state's hash plus the message's hash, the same two
        // fields equals compares.
        int result = this.state.hashCode() * 31;
        return this.message.hashCode() + result;
    }
}
