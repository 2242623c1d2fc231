/*
 * Describes one request: a fixed description, url, action name and HTTP method, plus an optional
 * payload and reply Type set through chained setters that return this. The payload can be a string
 * map, a Gson JsonObject, any object or a file. Nothing here requires exactly one payload, so
 * several, or none, can be stored at once.
 */
package com.visualing.kinsun.net.core;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * What a request sends: the action, to which url, with a map, a JSON object, a whole object or a
 * file (action "ossUpload"), and the Type its reply parses to.
 */
public class TestNetEntity {

    private final String description;
    private final String url;
    private final String actionName;
    /**
     * Stored as given, with no change of case.
     */
    private final String method;
    private Map<String, String> mapData;
    private JsonObject data;
    private Object serilData;
    private File file;
    private Type type;

    public TestNetEntity(String description, String url, String actionName, String method) {
        this.description = description;
        this.url = url;
        this.actionName = actionName;
        this.method = method;
    }

    public TestNetEntity(String description, String url, String actionName) {
        // Uses lower-case "post" as the method.
        this(description, url, actionName, "post");
    }

    /**
     * Each setter stores the reference it gets without copying it, so later changes to a map,
     * JsonObject or object are seen by whoever reads the entity.
     */
    public TestNetEntity setMapData(Map<String, String> mapData) {
        this.mapData = mapData;
        return this;
    }

    public TestNetEntity setData(JsonObject data) {
        this.data = data;
        return this;
    }

    public TestNetEntity setSerilData(Object serilData) {
        this.serilData = serilData;
        return this;
    }

    public TestNetEntity setFile(File file) {
        this.file = file;
        return this;
    }

    public TestNetEntity setType(Type type) {
        this.type = type;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getActionName() {
        return actionName;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getMapData() {
        return mapData;
    }

    public JsonObject getData() {
        return data;
    }

    public Object getSerilData() {
        return serilData;
    }

    public File getFile() {
        return file;
    }

    public Type getType() {
        return type;
    }
}
