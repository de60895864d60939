package androidx.appcompat.widget;

// The ad unit params the mediation core hands to an adapter's loadAd; the adapters only pass them on.
public class m {
}
