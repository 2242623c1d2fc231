package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a ShareSDK platform of the outside sharing service: it keeps each share handed to
 * it (the share's fields by name) in the order received.
 */
public class Platform {
    private final String name;
    private final List<Map<String, String>> shared = new ArrayList<>();

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Records one share. */
    public synchronized void share(Map<String, String> params) {
        shared.add(Collections.unmodifiableMap(params));
    }

    /** The shares handed to this platform so far. */
    public synchronized List<Map<String, String>> getShared() {
        return new ArrayList<>(shared);
    }
}
