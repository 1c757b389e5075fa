/*
 * Holds the tracked transition state for one user: three timestamps, three JSONObject snapshots,
 * three int counters and a Channel value. Instances come either from the all-arguments constructor
 * or from the nested builder. The builder's setters record values, and its build passes them to
 * that constructor in a fixed order. Nothing here checks or updates the counters or timestamps;
 * the class only stores and exposes them. Java serialization drops the three JSONObject snapshots.
 */
package com.valdevia.pgdata.data.object;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.json.JSONObject;

public class UserObjectTransition implements Serializable {

    private String userId;
    private LocalDateTime firstCreated;
    private LocalDateTime lastUpdate;
    private LocalDateTime isDiffUserMet;
    /**
     * transient keeps these out of Java serialization. After an object is restored that way, these
     * three objects are null.
     */
    private transient JSONObject existingUserObject;
    private transient JSONObject newUserObject;
    private transient JSONObject oldUserObject;
    /**
     * The three counters are primitive ints, so an object from the no-argument constructor, or
     * from a builder that never set them, starts each at 0.
     */
    private int daysOfNewUserObjectCounter;
    private int checkpointCounter;
    private int overrideCounter;
    private Channel channel;

    /**
     * Leaves every object field null and every counter 0, for filling in later through the
     * setters.
     */
    public UserObjectTransition() {
    }

    /**
     * Assigns the arguments one to one. The builder's build calls this with its fields in this
     * exact parameter order, so reordering parameters here means changing that call too.
     * References are stored as given, so the JSONObjects are shared with the caller.
     */
    public UserObjectTransition(String userId, LocalDateTime firstCreated, LocalDateTime lastUpdate, LocalDateTime isDiffUserMet, JSONObject existingUserObject, JSONObject newUserObject, JSONObject oldUserObject, int daysOfNewUserObjectCounter, int checkpointCounter, int overrideCounter, Channel channel) {
        this.userId = userId;
        this.firstCreated = firstCreated;
        this.lastUpdate = lastUpdate;
        this.isDiffUserMet = isDiffUserMet;
        this.existingUserObject = existingUserObject;
        this.newUserObject = newUserObject;
        this.oldUserObject = oldUserObject;
        this.daysOfNewUserObjectCounter = daysOfNewUserObjectCounter;
        this.checkpointCounter = checkpointCounter;
        this.overrideCounter = overrideCounter;
        this.channel = channel;
    }

    /**
     * Each call returns a new, independent builder whose fields start null or 0.
     */
    public static UserObjectTransition.UserObjectTransitionBuilder builder() {
        return new UserObjectTransition.UserObjectTransitionBuilder();
    }

    @Override
    public String toString() {
        // Reads every value through its getter and prints the three JSONObjects in full, so the
        // string grows with their contents; any null value prints as "null".
        return "UserObjectTransition(userId=" + this.getUserId() + ", firstCreated=" + this.getFirstCreated( ) + ", lastUpdate=" + this.getLastUpdate() + ", isDiffUserMet=" + this.getIsDiffUserMet() + ", existingUserObject=" + this.getExistingUserObject() + ", newUserObject=" + this.getNewUserObject() + ", oldUserObject=" + this.getOldUserObject() + ", daysOfNewUserObjectCounter=" + this.getDaysOfNewUserObjectCounter() + ", checkpointCounter=" + this.getCheckpointCounter() + ", overrideCounter=" + this.getOverrideCounter() + ", channel=" + this.getChannel() + ")";
    }

    public Channel getChannel() {
        return this.channel;
    }

    public int getCheckpointCounter() {
        return this.checkpointCounter;
    }

    public int getDaysOfNewUserObjectCounter() {
        return this.daysOfNewUserObjectCounter;
    }

    /**
     * Returns the stored object, not a copy, so edits through it change this transition.
     */
    public JSONObject getExistingUserObject() {
        return this.existingUserObject;
    }

    public LocalDateTime getFirstCreated() {
        return this.firstCreated;
    }

    public LocalDateTime getIsDiffUserMet() {
        return this.isDiffUserMet;
    }

    public LocalDateTime getLastUpdate() {
        return this.lastUpdate;
    }

    public JSONObject getNewUserObject() {
        return this.newUserObject;
    }

    public JSONObject getOldUserObject() {
        return this.oldUserObject;
    }

    public int getOverrideCounter() {
        return this.overrideCounter;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setCheckpointCounter(int checkpointCounter) {
        this.checkpointCounter = checkpointCounter;
    }

    public void setDaysOfNewUserObjectCounter(int daysOfNewUserObjectCounter) {
        this.daysOfNewUserObjectCounter = daysOfNewUserObjectCounter;
    }

    /**
     * Setters store references as given and make no copies.
     */
    public void setExistingUserObject(JSONObject existingUserObject) {
        this.existingUserObject = existingUserObject;
    }

    public void setFirstCreated(LocalDateTime firstCreated) {
        this.firstCreated = firstCreated;
    }

    public void setIsDiffUserMet(LocalDateTime isDiffUserMet) {
        this.isDiffUserMet = isDiffUserMet;
    }

    public void setLastUpdate(LocalDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setNewUserObject(JSONObject newUserObject) {
        this.newUserObject = newUserObject;
    }

    public void setOldUserObject(JSONObject oldUserObject) {
        this.oldUserObject = oldUserObject;
    }

    public void setOverrideCounter(int overrideCounter) {
        this.overrideCounter = overrideCounter;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * A mutable collector for constructor arguments. Each setter overwrites one value and returns
     * the same builder, so calls can be chained.
     */
    public static class UserObjectTransitionBuilder {
        private String userId;
        private LocalDateTime firstCreated;
        private LocalDateTime lastUpdate;
        private LocalDateTime isDiffUserMet;
        /**
         * The builder does not implement Serializable, so these fields need no transient marker.
         */
        private JSONObject existingUserObject;
        private JSONObject newUserObject;
        private JSONObject oldUserObject;
        private int daysOfNewUserObjectCounter;
        private int checkpointCounter;
        private int overrideCounter;
        private Channel channel;

        /**
         * Package-private, so code outside this package must go through
         * UserObjectTransition.builder().
         */
        UserObjectTransitionBuilder() {
        }

        /**
         * Can be called more than once. Each call makes a new UserObjectTransition from the
         * current values, and objects built from the same builder share the same JSONObject
         * references.
         */
        public UserObjectTransition build() {
            return new UserObjectTransition(this.userId, this.firstCreated, this.lastUpdate, this.isDiffUserMet, this.existingUserObject, this.newUserObject, this.oldUserObject, this.daysOfNewUserObjectCounter, this.checkpointCounter, this.overrideCounter, this.channel);
        }

        @Override
        public String toString() {
            // Reads the builder's own fields directly and, like the outer toString, includes the
            // full JSONObjects.
            return "UserObjectTransition.UserObjectTransitionBuilder(userId=" + this.userId + ", firstCreated=" + this.firstCreated + ", lastUpdate=" + this.lastUpdate + ", isDiffUserMet=" + this.isDiffUserMet + ", existingUserObject=" + this.existingUserObject + ", newUserObject=" + this.newUserObject + ", oldUserObject=" + this.oldUserObject + ", daysOfNewUserObjectCounter=" + this.daysOfNewUserObjectCounter + ", checkpointCounter=" + this.checkpointCounter + ", overrideCounter=" + this.overrideCounter + ", channel=" + this.channel + ")";
        }

        public UserObjectTransition.UserObjectTransitionBuilder channel(Channel channel) {
            this.channel = channel;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder checkpointCounter(int checkpointCounter) {
            this.checkpointCounter = checkpointCounter;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder daysOfNewUserObjectCounter(int daysOfNewUserObjectCounter) {
            this.daysOfNewUserObjectCounter = daysOfNewUserObjectCounter;
            return this;
        }

        /**
         * Stores the reference, so the built transition holds this same JSONObject and later edits
         * to it show through.
         */
        public UserObjectTransition.UserObjectTransitionBuilder existingUserObject(JSONObject existingUserObject) {
            this.existingUserObject = existingUserObject;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder firstCreated(LocalDateTime firstCreated) {
            this.firstCreated = firstCreated;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder isDiffUserMet(LocalDateTime isDiffUserMet) {
            this.isDiffUserMet = isDiffUserMet;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder lastUpdate(LocalDateTime lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder newUserObject(JSONObject newUserObject) {
            this.newUserObject = newUserObject;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder oldUserObject(JSONObject oldUserObject) {
            this.oldUserObject = oldUserObject;
            return this;
        }

        public UserObjectTransition.UserObjectTransitionBuilder overrideCounter(int overrideCounter) {
            this.overrideCounter = overrideCounter;
            return this;
        }

        /**
         * Setting a value twice keeps only the last one; build uses whatever is held at the moment
         * it is called.
         */
        public UserObjectTransition.UserObjectTransitionBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
