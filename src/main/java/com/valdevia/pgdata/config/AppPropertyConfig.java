/*
 * Declares three abstract operations on properties that concrete subclasses must implement, keyed
 * by company id, bucket or key.
 */
package com.valdevia.pgdata.config;

import java.util.Map;

public abstract class AppPropertyConfig {

    public abstract Boolean updateProperties(Map<String, String> props, String companyId);
    public abstract void refreshProperties(String companyId);
    public abstract Object savePropertyToS3(String bucket,String key);

}
