package com.fenrofen.sdk.bean;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;

/**
 * Reads a CameraInfo by its setters and, for the capabilities the device reports (read-only, no
 * setter), by its fields, so a copy made through JSON keeps every value.
 */
public class CameraInfoDeserializer extends JavaBeanDeserializer {
    private final JavaBeanDeserializer byField = new JavaBeanDeserializer(new ParserConfig(true), CameraInfo.class);

    public CameraInfoDeserializer() {
        super(ParserConfig.getGlobalInstance(), CameraInfo.class);
    }

    @Override
    public FieldDeserializer smartMatch(String key) {
        FieldDeserializer bySetter = super.smartMatch(key);
        return bySetter != null ? bySetter : byField.smartMatch(key);
    }
}
