/*
 * Holds per-device aggregate figures (counters, amounts, a score, users and timestamps) as a
 * Lombok bean that Jackson can read while ignoring unknown properties. The hand-written setters
 * replace Lombok's for each Integer and Double counter and pass the value through a notNull
 * overload, so a null set through them reads back as zero. The builder and all-args constructor
 * assign fields directly, so nulls given there stay null.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceDataAggregatedDTO {

    private String deviceid;
    /**
     * Excluded from equals and hashCode along with the other three Long timestamps, so two records
     * that differ only in these times compare equal.
     */
    @EqualsAndHashCode.Exclude
    private Long firstUseTs;
    @EqualsAndHashCode.Exclude
    private Long lastUseTs;
    @EqualsAndHashCode.Exclude
    private Long lastChangeTs;
    private String initialUser;
    private String lastUser;
    private Integer totalInboundTransactions;
    private Integer totalOutboundTransactions;
    private Integer totalInboundApprovedTransactions;
    private Integer bootCount;
    private Integer totalOutboundApprovedTransactions;

    private Double totalInboundAmount;
    private Double totalOutboundAmount;

    private Double totalInboundApprovedAmount;
    private Double totalOutboundApprovedAmount;

    private Double transactionsTotalScore;


    private Integer changedUserCount;

    /**
     * String fields, including this one and json, get no null mapping, so the Lombok setter stores
     * null as given.
     */
    private String isDeviceVerified;
    private String json;
    @EqualsAndHashCode.Exclude
    private Long dateUpdatedTs;

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class User {
        /**
         * Public snake_case fields keep these exact names as the property names Jackson reads and
         * writes.
         */
        public Integer count;
        public String user_id;
    }

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DeviceUsersJson {
        public ArrayList<User> users;
        public Integer total_users;
    }

    /**
     * Jackson calls this setter, so an explicit JSON null becomes 0, while an absent key never
     * reaches it and leaves the field null.
     */
    public void setTotalInboundTransactions(Integer totalInboundTransactions) {
        this.totalInboundTransactions = notNull(totalInboundTransactions);
    }

    public void setTotalOutboundTransactions(Integer totalOutboundTransactions) {
        this.totalOutboundTransactions = notNull(totalOutboundTransactions);
    }

    public void setTotalInboundApprovedTransactions(Integer totalInboundApprovedTransactions) {
        this.totalInboundApprovedTransactions = notNull(totalInboundApprovedTransactions);
    }

    public void setBootCount(Integer bootCount) {
        this.bootCount = notNull(bootCount);
    }

    public void setTotalOutboundApprovedTransactions(Integer totalOutboundApprovedTransactions) {
        this.totalOutboundApprovedTransactions = notNull(totalOutboundApprovedTransactions);
    }

    public void setTotalInboundAmount(Double totalInboundAmount) {
        this.totalInboundAmount = notNull(totalInboundAmount);
    }

    public void setTotalOutboundAmount(Double totalOutboundAmount) {
        this.totalOutboundAmount = notNull(totalOutboundAmount);
    }

    public void setTotalInboundApprovedAmount(Double totalInboundApprovedAmount) {
        this.totalInboundApprovedAmount = notNull(totalInboundApprovedAmount);
    }

    public void setTotalOutboundApprovedAmount(Double totalOutboundApprovedAmount) {
        this.totalOutboundApprovedAmount = notNull(totalOutboundApprovedAmount);
    }

    public void setTransactionsTotalScore(Double transactionsTotalScore) {
        this.transactionsTotalScore = notNull(transactionsTotalScore);
    }

    public void setChangedUserCount(Integer changedUserCount) {
        this.changedUserCount = notNull(changedUserCount);
    }

    // Setters store missing counters and amounts as zero.
    private Double notNull(Double val) {
        if (val == null) {
            return 0.0;
        } else {
            return val;
        }
    }

    /**
     * The overload is picked by the argument's static type: Integer setters call this one and
     * Double setters the one above, so setBootCount(null) stores 0 and setTotalInboundAmount(null)
     * stores 0.0.
     */
    private Integer notNull(Integer val) {
        if (val == null) {
            return 0;
        } else {
            return val;
        }
    }

}
