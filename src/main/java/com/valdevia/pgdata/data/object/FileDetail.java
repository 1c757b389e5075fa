/*
 * Holds a file's name and timestamp and converts them to and from org.json objects. The JSONObject
 * constructor and getJson use the same two keys, "fileTimestamp" and "fileName", so a JSON object
 * read in produces the same keys when written out.
 */
package com.valdevia.pgdata.data.object;

import com.valdevia.pgdata.utils.PgDataUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * contains file detail for file process
 */
public class FileDetail implements Serializable {

    private Long fileTimestamp;
    private String fileName;

    public FileDetail() {
    }

    public FileDetail(Long fileTimestamp, String fileName) {
        this.fileTimestamp = fileTimestamp;
        this.fileName = fileName;
    }

    /**
     * A null argument leaves both fields null instead of throwing.
     */
    public FileDetail(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        this.fileTimestamp = PgDataUtils.getLongField(jsonObject, "fileTimestamp");
        this.fileName = PgDataUtils.getStringField(jsonObject, "fileName");
    }

    /**
     * org.json drops a key whose value is put as null, so a missing name or timestamp is absent
     * from the output rather than written as null.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("fileTimestamp", this.fileTimestamp);
            json.put("fileName", this.fileName);
        } catch (JSONException e) {
            // Do nothing, only adding correct values
        }

        return json;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getFileTimestamp() {
        return fileTimestamp;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileTimestamp(Long fileTimestamp) {
        this.fileTimestamp = fileTimestamp;
    }
}
