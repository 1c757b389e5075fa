/*
 * Describes a group by name, id and a double multiplier, with defaults of "default_group" and 1.
 * The JSON constructor starts from those defaults and then overrides them from the object; getJson
 * writes the same three keys back.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

public class HighRollerGroup implements PgData {

    private String groupName;
    /**
     * Boxed, so it can be null; the no-argument constructor leaves it unset.
     */
    private Integer groupId;
    private double multiplier;

    public HighRollerGroup() {
        groupName = "default_group";
        multiplier = 1;
    }

    public HighRollerGroup(String groupName, Integer groupId, double multiplier) {
        this.groupName = groupName;
        this.groupId = groupId;
        this.multiplier = multiplier;
    }

    public HighRollerGroup(JSONObject jsonGroup) {
        // Sets the defaults first, so a null object yields "default_group" with multiplier 1 and
        // no id.
        this();
        if (jsonGroup == null) return;

        groupName = PgDataUtils.getStringField(jsonGroup, "group_name", "default_group");
        multiplier = PgDataUtils.getDoubleField(jsonGroup, "multiplier", 1.0);
        // Unlike the two reads above, this one passes no default value.
        groupId = PgDataUtils.getIntField(jsonGroup, "group_id");
    }

    public Integer getGroupId() {
        return groupId;
    }

    @Override
    public JSONObject getJson() {
        try {
            JSONObject jsonGroup = new JSONObject();
            jsonGroup.put("group_name", this.groupName);
            jsonGroup.put("multiplier", this.multiplier);
            // In org.json, putting a null value removes the key, so a group with no id serializes
            // without "group_id".
            jsonGroup.put("group_id", this.groupId);
            return jsonGroup;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getGroupName() {
        return groupName;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
