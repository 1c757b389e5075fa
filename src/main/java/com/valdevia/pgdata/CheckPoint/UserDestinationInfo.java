/*
 * Holds a destination id and a TransactionDirection and converts them to and from JSON with the
 * keys "destination_id" and "direction"; Lombok @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.valdevia.pgdata.CheckPoint;

import org.json.JSONObject;

import lombok.Data;
import lombok.SneakyThrows;

@Data
public class UserDestinationInfo {
    private String destinationId;
    private TransactionDirection direction;

    public UserDestinationInfo() {
    }

    public UserDestinationInfo(String destinationId, TransactionDirection direction) {
        this.destinationId = destinationId;
        this.direction = direction;
    }

    @SneakyThrows
    public UserDestinationInfo(JSONObject jsonObject) {
        if (jsonObject == null){
            return;
        }
        // getString throws when "destination_id" is absent, and @SneakyThrows lets that checked
        // JSONException escape unchecked; a present but unknown direction makes valueOf throw,
        // while an absent one becomes UNKNOWN.
        this.destinationId = jsonObject.getString("destination_id");
        if(jsonObject.has("direction")) {
            this.direction = TransactionDirection.valueOf(jsonObject.getString("direction"));
        }
        else{
            this.direction = TransactionDirection.UNKNOWN;
        }
    }

    @SneakyThrows
    public String toJSON(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("destination_id",destinationId);
        jsonObject.put("direction",direction);
        return jsonObject.toString();
    }
}
