/*
 * Holds one user's aggregated activity record: timestamps, transaction and checkpoint counts,
 * amounts, device and destination data, plus two nested JSON-bound types for a device list. Lombok
 * generates accessors, equality and a builder, while the hand-written setters override the
 * generated ones for the numeric totals so that null becomes zero. Jackson binds through the
 * no-arg constructor and setters and skips unknown properties, so a JSON null or an explicit
 * setter call yields 0, but values passed to the builder or all-args constructor are stored as
 * given, including null.
 */
package com.valdevia.pgdata.data.object;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDataAggregatedDTO {
    private String userid;
    /**
     * The four timestamps here and dateUpdatedTs are excluded from equals and hashCode. Two
     * records with identical counts, amounts, ids, json and channel compare equal even if they
     * were updated at different times.
     */
    @EqualsAndHashCode.Exclude
    private Long registrationTs;
    @EqualsAndHashCode.Exclude
    private Long lastCheckpointTs;
    @EqualsAndHashCode.Exclude
    private Long lastTransactionTs;
    @EqualsAndHashCode.Exclude
    private Long firstTransactionTs;
    private Double transactionsTotalScore;
    private Integer totalCheckpoints;
    private Integer totalInboundTransactions;
    private Integer totalOutboundTransactions;
    private Integer totalInboundApprovedTransactions;
    private Integer totalOutboundApprovedTransactions;
    private Integer totalUniqueDestinations;
    private Double totalInboundAmount;
    private Double totalOutboundAmount;
    private Double totalInboundApprovedAmount;
    private Double totalOutboundApprovedAmount;
    private Double maxOutboundApprovedAmount;
    private String initialDevice;
    private String mostFrequentDestination;
    private String json;
    /**
     * Has no custom setter, so like the timestamps, userid, strings and channelId it keeps null
     * when null is set.
     */
    @EqualsAndHashCode.Exclude
    private Long dateUpdatedTs;
    private Integer channelId;

    /**
     * Each numeric setter runs its argument through the matching notNull overload, so
     * setTotalCheckpoints(null) stores 0 and setTotalInboundAmount(null) stores 0.0.
     */
    public void setTransactionsTotalScore(Double transactionsTotalScore) {
        this.transactionsTotalScore = notNull(transactionsTotalScore);
    }

    public void setTotalCheckpoints(Integer totalCheckpoints) {
        this.totalCheckpoints = notNull(totalCheckpoints);
    }

    public void setTotalInboundTransactions(Integer totalInboundTransactions) {
        this.totalInboundTransactions = notNull(totalInboundTransactions);
    }

    public void setTotalOutboundTransactions(Integer totalOutboundTransactions) {
        this.totalOutboundTransactions = notNull(totalOutboundTransactions);
    }

    public void setTotalInboundApprovedTransactions(Integer totalInboundApprovedTransactions) {
        this.totalInboundApprovedTransactions = notNull(totalInboundApprovedTransactions);
    }

    public void setTotalOutboundApprovedTransactions(Integer totalOutboundApprovedTransactions) {
        this.totalOutboundApprovedTransactions = notNull(totalOutboundApprovedTransactions);
    }

    public void setTotalUniqueDestinations(Integer totalUniqueDestinations) {
        this.totalUniqueDestinations = notNull(totalUniqueDestinations);
    }

    public void setTotalInboundAmount(Double totalInboundAmount) {
        this.totalInboundAmount = notNull(totalInboundAmount);
    }

    public void setTotalOutboundAmount(Double totalOutboundAmount) {
        this.totalOutboundAmount = notNull(totalOutboundAmount);
    }

    public void setMaxOutboundApprovedAmount(Double maxOutboundApprovedAmount) {
        this.maxOutboundApprovedAmount = notNull(maxOutboundApprovedAmount);
    }

    public void setTotalInboundApprovedAmount(Double totalInboundApprovedAmount) {
        this.totalInboundApprovedAmount = notNull(totalInboundApprovedAmount);
    }

    public void setTotalOutboundApprovedAmount(Double totalOutboundApprovedAmount) {
        this.totalOutboundApprovedAmount = notNull(totalOutboundApprovedAmount);
    }

    /**
     * The overloads are picked by static type: a Double argument maps null to 0.0, an Integer
     * argument maps null to 0, and any non-null value is returned unchanged.
     */
    private Double notNull(Double v) {
        return v == null ? 0.0 : v;
    }

    private Integer notNull(Integer v) {
        return v == null ? 0 : v;
    }

    /**
     * Field names are snake_case, so Jackson matches JSON keys such as total_devices directly.
     * Because the field is a primitive int, a missing key leaves it at 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class UserDevicesJson {
        public ArrayList<UserDataAggregatedDTO.Device> devices;
        public int total_devices;
    }

    /**
     * count is also a primitive int and defaults to 0 when absent, while a missing device_id stays
     * null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class Device {
        public int count;
        public String device_id;
    }

}
