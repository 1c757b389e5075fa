/*
 * Wraps a set of UserDevice entries as a Serializable value whose accessors, equality, hashing and
 * string form Lombok derives from that set.
 */
package com.valdevia.pgdata.server;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class UserDevices implements Serializable {

    private Set<UserDevice> userDeviceList = new HashSet<>();

    public UserDevices(Set<UserDevice> userDeviceList) {
        this.userDeviceList = userDeviceList;
    }

    public UserDevices() {
        this.userDeviceList = new HashSet<>();
    }
}
