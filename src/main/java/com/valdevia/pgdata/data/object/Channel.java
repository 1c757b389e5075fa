/*
 * Names a fixed set of channel constants and keeps two pieces of static, program-wide state: a
 * changeable default channel and a map from channels to their group channel. Names are resolved
 * case-insensitively by fromName, which both the default and the group setters go through. Each
 * constant also carries mutable settings (id, time zone, override property maps) that, since enum
 * constants are single instances, are shared by every user of that constant.
 */
package com.valdevia.pgdata.data.object;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public enum Channel {

    MOBILE, MOBILE1, MOBILE2, MOBILE3, MOBILE4, MOBILE5, MOBILE6, MOBILE7, MOBILE8, MOBILE9,
    WEB, WEB1, WEB2, WEB3, WEB4, WEB5, WEB6, WEB7, WEB8, WEB9, WEB10, WEB11, WEB12, WEB13, WEB14, WEB15, WEB16, WEB17, WEB18, WEB19,
    USSD, USSD1, USSD2, USSD3, USSD4, USSD5, USSD6, USSD7, USSD8, USSD9,
    CARD, CARD1, CARD2, CARD3, CARD4, CARD5, CARD6, CARD7, CARD8, CARD9,
    INTERNAL, INTERNAL1, INTERNAL2, INTERNAL3, INTERNAL4, INTERNAL5, INTERNAL6;
    private static Channel defaultChannel = MOBILE;
    private static final Map<Channel, Channel> channelGroups = new HashMap<>();

    /**
     * Unknown, null or empty names keep the current default; for example "web3" sets WEB3, while
     * "foo" returns whatever default was already set.
     */
    public static Channel setDefaultChannelFromName(String name) {
        Channel channel = fromName(name);
        if (channel != null) {
            setDefaultChannel(channel);
        }
        return getDefaultChannel();
    }

    /**
     * Adds entries without clearing earlier ones, and a name fromName cannot resolve becomes a
     * null key or value; for example {"WEB3":"WEB"} makes WEB3 report group WEB and WEB report
     * isGroup true.
     */
    public static void setGroups(Map<String, String> groups) {
        groups.forEach((k, v) -> channelGroups.put(fromName(k), fromName(v)));
    }

    public String getChannelName() {
        return this.toString();
    }

    public Channel getGroupForChannel() {
        return channelGroups.get(this);
    }

    public static Channel getGroupForChannel(String channel) {
        if (channel == null || channel.isEmpty()) {
            return null;
        }
        Channel key = fromName(channel);
        return key == null ? null : channelGroups.get(key);
    }

    /**
     * True when any channel maps to this one as its group.
     */
    public boolean isGroup() {
        return channelGroups.containsValue(this);
    }


    /**
     * Linear scan of all constants, so null, empty or unmatched names return null.
     */
    public static Channel fromName(String name) {
        return name != null && !name.isEmpty() ? Arrays.stream(values()).filter(channel -> channel.name().equalsIgnoreCase(name)).findFirst().orElse(null) : null;
    }

    public static Channel getDefaultChannel() {
        return defaultChannel;
    }

    public static void setDefaultChannel(Channel defaultChannel) {
        Channel.defaultChannel = defaultChannel;
    }

    private Integer channelId;
    private String channelTimeZone;
    private Map<String, String> overrideMediationProperties = new HashMap<>();
    private Map<String, Object> overrideMediationPropertiesParsed = new HashMap<>();

    public Integer getChannelId() {
        return channelId;
    }


    public String getChannelTimeZone() {
        return channelTimeZone;
    }

    public Map<String, String> getOverrideMediationProperties() {
        return overrideMediationProperties;
    }

    public Map<String, Object> getOverrideMediationPropertiesParsed() {
        return overrideMediationPropertiesParsed;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setChannelTimeZone(String channelTimeZone) {
        this.channelTimeZone = channelTimeZone;
    }

    public void setOverrideMediationProperties(Map<String, String> overrideMediationProperties) {
        this.overrideMediationProperties = overrideMediationProperties;
    }

    public void setOverrideMediationPropertiesParsed(Map<String, Object> overrideMediationPropertiesParsed) {
        this.overrideMediationPropertiesParsed = overrideMediationPropertiesParsed;
    }


}
