/*
 * Extends Registration with a public user setter; it can be built empty, from a cookie string, or
 * from a JSON object, each handed to the parent constructor.
 */
package com.valdevia.pgdata.server.checkpoint.bean;

import com.valdevia.pgdata.CheckPoint.Registration;
import com.valdevia.pgdata.CheckPoint.param.User;

import org.json.JSONObject;

public class RegistrationBean extends Registration {
    public RegistrationBean() {
    }

	public RegistrationBean(String valdeviaCookie) {
		super(valdeviaCookie);
	}

	public RegistrationBean(JSONObject other) {
        super(other);
    }

    public void setUser(User user) {
        this.user = user;
    }
}
