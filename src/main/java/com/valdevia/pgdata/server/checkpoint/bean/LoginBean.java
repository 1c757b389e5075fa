/*
 * Extends Login with a public way to replace its user, and can be built empty or from a JSON
 * object handed to the parent constructor.
 */
package com.valdevia.pgdata.server.checkpoint.bean;

import com.valdevia.pgdata.CheckPoint.Login;
import com.valdevia.pgdata.CheckPoint.param.User;

import java.io.Serializable;

import org.json.JSONObject;

public class LoginBean extends Login implements Serializable {
    public LoginBean() {
    }

    public LoginBean(JSONObject other) {
        super(other);
    }

    public void setUser(User user) {
        this.user = user;
    }
}
