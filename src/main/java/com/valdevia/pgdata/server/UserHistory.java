/*
 * Holds a user's registration timestamps and ages plus the last login score and risk level, read
 * from and written to a JSON object under the same snake_case keys. Each field stays null unless
 * the JSON or a Lombok setter fills it.
 */
package com.valdevia.pgdata.server;

import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.server.enums.RiskLevel;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

@Getter
@Setter
public class UserHistory implements PgData {

    private Long
            channelRegistrationTS=null,
            channelRegistrationAge=null,
            systemRegistrationTS=null,
            systemRegistrationAge=null,
            lastLoginScore=null;

    private RiskLevel riskLevel=null;

    public UserHistory() {
    }

    @SneakyThrows
    public UserHistory(JSONObject userHistoryJson) {
        this();
        // A null object leaves every field null instead of failing.
        if (userHistoryJson==null){
            return;
        }
        this.channelRegistrationTS = PgDataUtils.getLongField(userHistoryJson,"first_time_in_channel_timestamp");
        this.channelRegistrationAge = PgDataUtils.getLongField(userHistoryJson,"milliseconds_since_first_time_in_channel");
        this.systemRegistrationTS = PgDataUtils.getLongField(userHistoryJson,"system_registration_ts");
        this.systemRegistrationAge = PgDataUtils.getLongField(userHistoryJson,"system_registration_age");
        this.lastLoginScore = PgDataUtils.getLongField(userHistoryJson,"last_login_score");
        // Unlike the fields above, the risk level must be present and match a RiskLevel constant
        // name exactly; otherwise the exception from getString or valueOf escapes, unchecked
        // through @SneakyThrows.
        this.riskLevel = RiskLevel.valueOf(userHistoryJson.getString("last_login_risk_level"));
    }

    @Override
    @SneakyThrows
    public JSONObject getJson() {
        // org.json drops a key whose put value is null, so fields never set are simply absent from
        // the result.
        JSONObject retJson  = new JSONObject();
        retJson.put("first_time_in_channel_timestamp",channelRegistrationTS);
        retJson.put("milliseconds_since_first_time_in_channel",channelRegistrationAge);
        retJson.put("system_registration_ts",systemRegistrationTS);
        retJson.put("system_registration_age",systemRegistrationAge);
        retJson.put("last_login_score",lastLoginScore);
        retJson.put("last_login_risk_level",riskLevel);
        return retJson;
    }
}
