// Stand-in for Remote Config's ConfigContainer: the parameter values of one fetch, by key.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    private JSONObject personalizationMetadata = new JSONObject();

    public ConfigContainer(JSONObject configs, JSONObject personalizationMetadata) {
        this(configs);
        this.personalizationMetadata = personalizationMetadata;
    }

    public JSONObject getPersonalizationMetadata() {
        return personalizationMetadata;
    }
}
