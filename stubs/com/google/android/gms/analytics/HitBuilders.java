// Stand-in for Google Analytics' HitBuilders: each builder builds the hit's parameters from what it was given.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public class HitBuilders {
    static class HitBuilder {
        final Map<String, String> params = new TreeMap<String, String>();

        public Map<String, String> build() {
            return new TreeMap<String, String>(params);
        }
    }

    public static class AppViewBuilder extends HitBuilder {
        public AppViewBuilder() {
            params.put("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder {
        public EventBuilder() {
            params.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }
    }
}
