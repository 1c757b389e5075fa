/*
 * Extends UpdateUserInfo with a public setter and getter for its user, so callers can read or
 * replace it; it can be built empty or from a JSON object given to the parent.
 */
package com.valdevia.pgdata.server.checkpoint.bean;

import com.valdevia.pgdata.CheckPoint.UpdateUserInfo;
import com.valdevia.pgdata.CheckPoint.param.User;

import java.io.Serializable;

import org.json.JSONObject;

public class UpdateUserInfoBean extends UpdateUserInfo implements Serializable {
    public UpdateUserInfoBean() {
    }

    public UpdateUserInfoBean(JSONObject other) {
        super(other);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
