/*
 * A fastjson filter that drops properties listed by name and renames others. One instance works as
 * both a pre-filter and a name filter, and both maps must be filled before serialization.
 */
package com.garmetor.wristband.app.compat.util;

import android.text.TextUtils;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.NameFilter;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.util.HashMap;
import java.util.Map;

public class ComplexPropertyPreFilter implements PropertyPreFilter, NameFilter {

    /**
     * Used as a set: only keys matter, values are always empty strings.
     */
    private Map<String, String> noSerializeMap = new HashMap<>(10);
    private Map<String, String> nameReplaceMap = new HashMap<>(10);

    public void addNoSerializeProperty(String property) {
        noSerializeMap.put(property, "");
    }

    public void addNameReplaceProperty(String source, String target) {
        // A second call with the same source overwrites the earlier target.
        nameReplaceMap.put(source, target);
    }

    @Override
    public boolean apply(JSONSerializer jsonSerializer, Object o, String propertyName) {
        // Null objects or names are skipped as well, since returning false excludes the property.
        if (o != null && propertyName != null) {
            return !noSerializeMap.containsKey(propertyName);
        } else {
            return false;
        }
    }

    @Override
    public String process(Object object, String propertyName, Object propertyValue) {
        // Empty or unmapped names pass through unchanged.
        if (!TextUtils.isEmpty(propertyName) && nameReplaceMap.containsKey(propertyName)) {
            return nameReplaceMap.get(propertyName);
        }

        return propertyName;
    }
}
